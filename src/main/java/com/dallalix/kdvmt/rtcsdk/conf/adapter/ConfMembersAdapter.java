/*
 * Backs a list of conference members. setConfMembers replaces the adapter's own list. getView
 * inflates or reuses a row, shows a fixed portrait and the member's display name, and sends row
 * taps to the Listener given at construction. getTerminalName picks the shown name from the
 * conferee's alias, then the email's local part, then the E164 number.
 */
package com.dallalix.kdvmt.rtcsdk.conf.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.util.ViewHolder;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.ArrayList;
import java.util.List;

public class ConfMembersAdapter extends BaseAdapter {

    /**
     * Owned list: setConfMembers copies the entries in, so later edits to the caller's list are
     * not seen here until the next call.
     */
    private final List<ConfMember> mConfMembers = new ArrayList<>();
    private final Listener mListener;

    public ConfMembersAdapter(@NonNull Listener listener) {
        mListener = listener;
    }

    public static class ConfMember {
        public String portraitUrl;
        public WebRtcManager.Conferee conferee;
    }

    public interface Listener {
        void onClick(WebRtcManager.Conferee conferee);
    }

    @Override
    public int getCount() {
        return mConfMembers.size();
    }

    @Override
    public ConfMember getItem(int position) {
        return mConfMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a non-null convertView already has the layout inflated and only
        // its contents are reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_conf_member_list_item, parent, false);
        }
        ImageView ivHead = ViewHolder.get(convertView, R.id.iv_head);
        // The portrait is reset on every bind, so a recycled row never keeps another member's
        // image.
        ivHead.setImageResource(R.drawable.kdsdk_portrait_online);
        ConfMember item = getItem(position);
        // The click listener is replaced on each bind, so a recycled row reports the member it now
        // shows, not the one it showed before.
        convertView.setOnClickListener(view -> handleMemberClick(item, view));
        TextView tvName = ViewHolder.get(convertView, R.id.tv_name);
        tvName.setText(getTerminalName(item.conferee));
        return convertView;
    }

    private void handleMemberClick(ConfMember item, View view) {
        mListener.onClick(item.conferee);
    }

    public void setConfMembers(List<ConfMember> confMembers) {
        mConfMembers.clear();
        if (confMembers != null && !confMembers.isEmpty()) {
            mConfMembers.addAll(confMembers);
        }
    }

    public static String getTerminalName(WebRtcManager.Conferee conferee) {
        if (conferee == null) {
            return "";
        }
        String name = conferee.getAlias();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        name = conferee.getEmail();
        if (!TextUtils.isEmpty(name)) {
            return name.contains("@") ? name.substring(0, name.indexOf("@")) : name;
        }
        name = conferee.getE164();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return "";
    }
}
