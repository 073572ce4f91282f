/*
 * Shows the conference member list with a title count, and lets the user pick a member to watch.
 * The presenter pushes full member lists into confMembersUpdate and the total into
 * setTotalConfereeNumber. A tap goes to the parent fragment when that parent is a
 * ConfingContract.View, and a toast names the pick unless it is the local user. The back button
 * asks the presenter to finish, which removes this fragment and reports the removal to the parent.
 * getConfPresenter gives the presenter the hosting activity's conference presenter.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.adapter.ConfMembersAdapter;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfMembersContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.ConfMembersPresenter;
import com.dallalix.kdvmt.rtcsdk.util.ToastUtils;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.ArrayList;
import java.util.List;

public class ConfMembersFragment extends TTAbsFragment implements ConfMembersContract.View {

    private ConfMembersContract.Presenter mConfMembersPresenter;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private ConfMembersAdapter mMembersAdapter;
    private ListView mLvConfMembers;

    public ConfMembersFragment() {
        super(R.layout.kdsdk_fragment_conf_members);
    }

    @Override
    public void initData() {
        // mLvConfMembers must already be set by initView. The adapter is attached before the
        // presenter subscribes, so any list pushed during subscribe already has an adapter to
        // fill.
        mMembersAdapter = new ConfMembersAdapter(this::onConfereeSelected);
        mLvConfMembers.setAdapter(mMembersAdapter);
        mConfMembersPresenter = new ConfMembersPresenter(this);
        mConfMembersPresenter.subscribe();
    }

    private void onConfereeSelected(WebRtcManager.Conferee conferee) {
        // Attention is set for every pick, including the local user, but only picks of other
        // members show a toast.
        setAttention(conferee);
        if (!conferee.isMyself()) {
            ToastUtils.getInstance(getContext()).centerShow(getString(R.string.kdsdk_choose_looked, ConfMembersAdapter.getTerminalName(conferee)));
        }
    }

    @Override
    public void initListener() {
        mIvBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View iv_back) {
        mConfMembersPresenter.finishSelf();
    }

    @Override
    public void initView(View parentView) {
        mIvBack = parentView.findViewById(R.id.iv_topbar_left);
        mTvTitle = parentView.findViewById(R.id.tv_topbar_center);
        mLvConfMembers = parentView.findViewById(R.id.lv_conf_members);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the subscribe call in initData, so the presenter stops pushing updates
        // once the views are gone.
        mConfMembersPresenter.unSubscribe();
    }

    @Override
    public void setTotalConfereeNumber(int number) {
        // The count is turned into text for the title resource, so 5 fills the placeholder with
        // "5".
        mTvTitle.setText(getString(R.string.kdsdk_conf_members, String.valueOf(number)));
    }

    private void setAttention(WebRtcManager.Conferee conferee) {
        // Without a ConfingContract.View parent the selection is simply dropped.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ConfingContract.View) {
            ((ConfingContract.View) parentFragment).setAttention(conferee);
        }
    }

    @Override
    public Application getViewApplication() {
        Activity activity = getActivity();
        if (activity == null) {
            // This is null while the fragment is detached from its activity.
            return null;
        } else {
            return activity.getApplication();
        }
    }

    @Override
    public ConfContract.Presenter getConfPresenter() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ConfContract.View) {
            return ((ConfContract.View) activity).getPresenter();
        }
        // This is null when the hosting activity does not implement ConfContract.View.
        return null;
    }

    @Override
    public void finishSelf() {
        // The removal is queued first, then the parent gets this class and a null Bundle so it can
        // clear its own state for this fragment.
        getParentFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();

        Fragment fragment = getParentFragment();
        if (fragment instanceof ConfingContract.View) {
            ((ConfingContract.View) fragment).destoryedSubFragment(ConfMembersFragment.class,null);
        }
    }

    @Override
    public void confMembersUpdate(@NonNull List<WebRtcManager.Conferee> formatedConfereeList) {
        // Each conferee is wrapped in a new ConfMember in the same order, and the adapter's whole
        // list is replaced. An empty input clears the list, and notifyDataSetChanged redraws the
        // rows.
        List<ConfMembersAdapter.ConfMember> list = new ArrayList<>();
        ConfMembersAdapter.ConfMember member;
        for (WebRtcManager.Conferee conferee : formatedConfereeList) {
            member = new ConfMembersAdapter.ConfMember();
            member.conferee = conferee;
            list.add(member);
        }
        mMembersAdapter.setConfMembers(list);
        mMembersAdapter.notifyDataSetChanged();
    }
}
