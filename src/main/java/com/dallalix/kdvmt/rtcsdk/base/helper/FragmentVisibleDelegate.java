/*
 * Recomputes real visibility from the fragment's current state on each forwarded lifecycle or hint
 * callback and reports only changes to the owning fragment. A change also makes every child
 * fragment that implements IFragmentVisible recompute, so hiding or showing a parent reaches its
 * children.
 */
package com.dallalix.kdvmt.rtcsdk.base.helper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallalix.vconf.sdk.log.KLog;

/**
 * <p> Fragment可见性代理
 * <p> 真正可见 = 已 resume、未隐藏、userVisibleHint 为 true, 且各级父 Fragment 都未隐藏、userVisibleHint 为 true.
 * 第一次可见时回调 {@link IFragmentVisible#onRealFirstVisible(Bundle)}, 之后每次变化回调
 * {@link IFragmentVisible#onRealVisible()} / {@link IFragmentVisible#onRealInvisible()}.
 */
public class FragmentVisibleDelegate {

    private static final String TAG = "FragmentVisibleDelegate";

    private final Fragment mFragment;
    private final IFragmentVisible mOwner;
    /**
     * Starts false, so the first visible result counts as a change and fires the callbacks.
     */
    private boolean mRealVisible;
    private boolean mFirstVisibleNotified;
    /**
     * Kept from onCreate for onRealFirstVisible; may be null.
     */
    private Bundle mSavedInstanceState;

    public <T extends Fragment & IFragmentVisible> FragmentVisibleDelegate(@NonNull T owner) {
        mFragment = owner;
        mOwner = owner;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        update();
    }

    public void onResume() {
        update();
    }

    public void onPause() {
        update();
    }

    public void onHiddenChanged(boolean hidden) {
        update();
    }

    /**
     * 可能早于 onCreate 到达, 此时 Fragment 未 resume, 不会判为可见.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        update();
    }

    public void onDestroyView() {
        // Forces invisible without computing, so the owner gets onRealInvisible when its view
        // goes.
        setRealVisible(false);
    }

    /**
     * 可见性每次都由 Fragment 当前状态算出, 不需要保存.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @SuppressWarnings("deprecation")
    private boolean computeRealVisible() {
        // A fragment that is not resumed is never visible; otherwise each fragment up the parent
        // chain must be shown with a true hint.
        if (!mFragment.isResumed()) {
            return false;
        }
        for (Fragment f = mFragment; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void update() {
        setRealVisible(computeRealVisible());
    }

    private void setRealVisible(boolean visible) {
        // A repeated result does nothing, including the child updates.
        if (mRealVisible == visible) {
            return;
        }
        mRealVisible = visible;
        KLog.tp(TAG, "%s realVisible=%s", mFragment.getClass().getSimpleName(), visible);
        if (visible) {
            if (!mFirstVisibleNotified) {
                mFirstVisibleNotified = true;
                // Fires once per delegate, just before the first onRealVisible.
                mOwner.onRealFirstVisible(mSavedInstanceState);
            }
            mOwner.onRealVisible();
        } else {
            mOwner.onRealInvisible();
        }

        // 父 Fragment 的隐藏不会通知子 Fragment, 由这里转告
        if (mFragment.isAdded()) {
            // Each child recomputes on its own; since its chain includes this fragment, a hidden
            // parent makes it invisible and a shown parent lets it become visible again.
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof IFragmentVisible) {
                    ((IFragmentVisible) child).getVisibleDelegate().update();
                }
            }
        }
    }
}
