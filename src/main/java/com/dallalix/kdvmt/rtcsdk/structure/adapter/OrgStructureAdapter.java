/*
 * A ListView adapter for one level of an organization tree. It shows departments first, then
 * users, in a single position space. User rows show video, discuss and add actions unless the row
 * is the local user, and the add action is hidden for users already in the supplied contact lists.
 * Each action click goes to the optional OnMultiClickListener and then closes the row's swipe
 * layout. setData replaces both sections and does not notify the list, so callers must call
 * notifyDataSetChanged afterwards.
 */
package com.dallalix.kdvmt.rtcsdk.structure.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureSimpleUser;
import com.dallalix.kdvmt.rtcsdk.util.ViewHolder;
import com.dallalix.kdvmt.rtcsdk.util.widget.SwipeItemLayout;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;

import java.util.ArrayList;
import java.util.List;

public class OrgStructureAdapter extends BaseAdapter {
    /**
     * View type ids must stay within 0 to getViewTypeCount() - 1, as BaseAdapter requires.
     */
    private final int STRUCUTRE_TYPE = 0;
    private final int USER_TYPE = 1;
    private Context mContext;
    private List<Department> structureDatas;
    private List<StructureSimpleUser> users;
    private OnMultiClickListener mOnMultiClickListener;

    /**
     * Both contact lists are kept by reference, and a null list simply matches nobody.
     */
    private List<String> myContactE164s;
    private List<String> myContactMoids;
    /**
     * The local user's identity: an empty or null value never matches a row.
     */
    private String myE164;
    private String myMoid;

    public OrgStructureAdapter(Context context) {
        this.mContext = context;
        structureDatas = new ArrayList<>();
        users = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return structureDatas.size() + users.size();
    }

    @Override
    public Object getItem(int position) {
        // Departments come first, then users. With 3 departments and 2 users, position 2 is the
        // last department and position 4 is users.get(1).
        return position < structureDatas.size() ? structureDatas.get(position) : users.get(position - structureDatas.size());
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever setData changes either section.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make ListView recycle group rows only into group rows and user rows only into
        // user rows, which keeps the casts in getView valid.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 departments, positions 0 to 2 are group rows and 3 onward are user rows.
        return position < structureDatas.size() ? STRUCUTRE_TYPE : USER_TYPE;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView;
        switch (viewType) {
            case STRUCUTRE_TYPE:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.kdsdk_structure_item_group, parent, false);
                }
                TextView tvTitle = (TextView) ViewHolder.get(view, R.id.tv_group_name);
                Department structure = (Department)getItem(position);
                tvTitle.setText(structure.name);
                break;
            case USER_TYPE:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.kdsdk_structure_item_user, parent, false);
                }
                final LinearLayout mainLayout = (LinearLayout) ViewHolder.get(view, R.id.ll_main);
                TextView nicknameView = (TextView) ViewHolder.get(view, R.id.nickname); // 昵称
                final StructureSimpleUser structureUser = (StructureSimpleUser) getItem(position);
                nicknameView.setText(structureUser.name);

                final TextView videoView = (TextView) ViewHolder.get(view, R.id.tv_video); // 视频
                final TextView audioView = (TextView) ViewHolder.get(view, R.id.tv_audio); // 音频
                final TextView discussView = (TextView) ViewHolder.get(view, R.id.tv_discuss); // 讨论
                final TextView addView = (TextView) ViewHolder.get(view, R.id.tv_add);

                // The background is reset on every bind because onOpen may have replaced it with a
                // flat color on a recycled row.
                mainLayout.setBackground(mContext.getResources().getDrawable(R.drawable.kdsdk_swipe_item_bg));
                if (view instanceof SwipeItemLayout) {
                    SwipeItemLayout swipeLayout = (SwipeItemLayout) view;
                    // The listener is replaced on each bind, so it always acts on this row's
                    // mainLayout.
                    swipeLayout.setSwipeStateListener(new SwipeItemLayout.SwipeStateListener() {
                        @Override
                        public void onOpen() {
                            mainLayout.setBackgroundColor(0xfff5f5f5);
                        }

                        @Override
                        public void onClose() {
                            mainLayout.setBackground(mContext.getResources().getDrawable(R.drawable.kdsdk_swipe_item_bg));
                            mainLayout.setPressed(false);
                        }
                    });

                    // Closing on bind keeps a recycled row that was swiped open from appearing
                    // open for a different user.
                    swipeLayout.close();
                }

                // Since && binds tighter than ||, the row counts as the local user when the
                // non-empty moid matches or the non-empty e164 matches. Such a row hides all four
                // actions.
                if (!TextUtils.isEmpty(myMoid) && myMoid.equals(structureUser.moid)
                        || !TextUtils.isEmpty(myE164) && myE164.equals(structureUser.e164)) {
                    videoView.setVisibility(View.GONE); // 视频
                    audioView.setVisibility(View.GONE); // 音频
                    discussView.setVisibility(View.GONE); // 讨论
                    addView.setVisibility(View.GONE); // 添加
                } else {
                    videoView.setVisibility(View.VISIBLE); // 视频
                    // Audio stays hidden for other users as well, so in this branch only video,
                    // discuss and add can show.
                    audioView.setVisibility(View.GONE); // 音频
                    discussView.setVisibility(View.VISIBLE); // 讨论

                    // A match on either key hides add. For example, a user whose moid is absent
                    // but whose e164 is in myContactE164s still gets no add button. A null list is
                    // skipped.
                    if ((myContactMoids != null && myContactMoids.contains(structureUser.moid) || (myContactE164s != null && myContactE164s.contains(structureUser.e164)))){
                        addView.setVisibility(View.GONE); // 添加
                    } else {
                        addView.setVisibility(View.VISIBLE); // 添加
                    }

                }

                // This copy is final so the lambdas below can capture the row.
                final View finalView = view;
                // Click listeners are set again on every bind, so a recycled row's buttons act on
                // the user it now shows rather than the previous one.
                videoView.setOnClickListener(v -> onVideoClick(structureUser, finalView, v));

                audioView.setOnClickListener(v -> onAudioClick(structureUser, finalView, v));

                discussView.setOnClickListener(v ->onSendMessageClick(structureUser, finalView, v));

                addView.setOnClickListener(v -> onAddClick(structureUser, finalView, v));
                break;
        }
        return view;
    }

    private void onVideoClick(StructureSimpleUser structureUser , View view, View v){
        // The listener is optional; without one, a click only closes the row.
        if (mOnMultiClickListener != null) {
            mOnMultiClickListener.onVideoViewClick(structureUser);
        }
        if (view instanceof SwipeItemLayout){
            ((SwipeItemLayout) view).close();
        }

    }

    private void onAudioClick(StructureSimpleUser structureUser , View view, View v){
        if (mOnMultiClickListener != null) {
            mOnMultiClickListener.onAudioViewClick(structureUser);
        }
        if (view instanceof SwipeItemLayout){
            ((SwipeItemLayout) view).close();
        }

    }

    private void onSendMessageClick(StructureSimpleUser structureUser , View view, View v){
        if (mOnMultiClickListener != null) {
            mOnMultiClickListener.onSendMessageViewClick(structureUser);
        }
        if (view instanceof SwipeItemLayout){
            ((SwipeItemLayout) view).close();
        }

    }

    private void onAddClick(StructureSimpleUser structureUser , View view, View v){
        if (mOnMultiClickListener != null) {
            mOnMultiClickListener.onAddViewClick(structureUser);
        }
        if (view instanceof SwipeItemLayout){
            ((SwipeItemLayout) view).close();
        }

    }

    /**
     * A null or empty argument empties that section.
     */
    public void setData(List<Department> structurGroups, List<StructureSimpleUser> users) {
        structureDatas.clear();
        this.users.clear();
        if (structurGroups != null && !structurGroups.isEmpty()) {
            structureDatas.addAll(structurGroups);
        }
        if (users != null && !users.isEmpty()) {
            this.users.addAll(users);
        }
    }


    public void setOnMultiClickListener(OnMultiClickListener onMultiClickListener) {
        mOnMultiClickListener = onMultiClickListener;
    }

    public void setMyContactE164s(List<String> myContactE164s) {
        this.myContactE164s = myContactE164s;
    }

    public void setMyContactMoids(List<String> myContactMoids) {
        this.myContactMoids = myContactMoids;
    }


    public interface OnMultiClickListener {
        void onVideoViewClick(StructureSimpleUser structureUser);

        void onAudioViewClick(StructureSimpleUser structureUser);

        void onSendMessageViewClick(StructureSimpleUser structureUser);

        void onAddViewClick(StructureSimpleUser structureUser);
    }

}
