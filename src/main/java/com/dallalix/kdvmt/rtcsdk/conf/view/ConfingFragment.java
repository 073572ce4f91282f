/*
 * Hosts a conference's video layout in landscape: a single-screen area, a big screen beside a
 * vertical list of small screens, and a full-screen overlay. The one, big and full-screen
 * containers each keep their display as child 0. ConfingPresenter is created in initData and
 * drives the layout through the onOneScreen, onBigScreen, onFullScreen and small-screen callbacks,
 * which move displays between containers or into ConfingSmallScreenAdapter. Top and bottom bar
 * child fragments are added by initTopAndBottombars and hidden by a 5-second timer on mHandler,
 * and taps toggle them. A sub-fragment (members list or invite structure) covers the layout in
 * portrait; while it is shown, mTopAndBottombarsSeparated blocks every bar visibility change until
 * restoreBecauseOfSubFragment reverses the window and orientation state.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.ConfItemDecoration;
import com.dallalix.kdvmt.rtcsdk.conf.ConfOnTouchExpandListener;
import com.dallalix.kdvmt.rtcsdk.conf.ConfOnTouchListener;
import com.dallalix.kdvmt.rtcsdk.conf.adapter.ConfingSmallScreenAdapter;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ApplyMan;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfMembersContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingBottombarContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingContract;
import com.dallalix.kdvmt.rtcsdk.conf.dialog.ManageApplyListDialogFragment;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.ConfingPresenter;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureBundle;
import com.dallalix.kdvmt.rtcsdk.structure.view.StructureFragment;
import com.dallalix.kdvmt.rtcsdk.util.ProgressDrawable;
import com.dallalix.kdvmt.rtcsdk.util.anim.AnimationController;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.ArrayList;
import java.util.List;

public class ConfingFragment
        extends TTAbsFragment
        implements ConfingContract.View {

    /**
     * Posts the auto-hide runnables; onDestroyView clears all of its callbacks and messages.
     */
    private final Handler mHandler = new Handler();

    /**
     * Auto-hide delay in milliseconds: 5 * 1000 = 5000, so the bars vanish five seconds after
     * being shown unless they are shown again.
     */
    private static final int TOP_AND_BOTTOM_BAR_AUTO_HIDE_TIME = 5 * 1000;
    private ConfingContract.Presenter mConfingPresenter;
    private FrameLayout mFlOneScreen;
    private FrameLayout mFlBigScreen;
    private RecyclerView mRvSmallScreens;
    private FrameLayout mFlFullScreen;
    /**
     * Status bar color saved by createSubFragment before it switches to the sub-fragment's color,
     * and restored by restoreBecauseOfSubFragment.
     */
    private int mStatusBarColor;
    /**
     * The single pending hide runnable, kept so it can be cancelled before a new one is posted;
     * this way at most one timer is live.
     */
    private Runnable mTopAndBottombarsHideRunnable;
    /**
     * Tracks what the bars show. initTopAndBottombars sets it true because the bars are added
     * visible, and setTopAndBottombarsVisible compares against it to skip animations that would
     * change nothing.
     */
    private boolean mTopAndBottombarsVisible;
    /**
     * True while a sub-fragment covers the layout; setTopAndBottombarsVisible then does nothing.
     */
    private boolean mTopAndBottombarsSeparated;
    /**
     * Index at which addDisplay inserts a display; getDisplay and removeDisplay look at child 0,
     * so the two must agree.
     */
    private static final int DISPLAY_INDEX = 0;

    private ConfingSmallScreenAdapter mSmallScreenAdapter;
    /**
     * Kept so an open dialog can be reused, with applicants added to it instead of a new dialog
     * being stacked on top.
     */
    private ManageApplyListDialogFragment mManageApplyListDialogFragment;

    private ImageView mIvOneWatermark;
    private ImageView mIvBigWatermark;
    private ImageView mIvFullWatermark;
    private View mFlOneWatermark;
    private View mFlBigWatermark;
    private View mFlFullWatermark;
    /**
     * Kept as a field so setFullScreen can hand it the display and the bounds it operates on.
     */
    private ConfOnTouchExpandListener mFullExpandListener;

    public ConfingFragment() {
        super(R.layout.kdsdk_fragment_confing);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only an Activity context can have its orientation forced; the check avoids re-requesting
        // landscape when it is already set.
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }

        // Translucent status lets content draw under the status bar, and keep-screen-on stops the
        // device sleeping during the call. Both are cleared while a sub-fragment is shown and
        // added back on restore.
        windowAddFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initView(View rootView) {

        mFlOneScreen = (FrameLayout) rootView.findViewById(R.id.fl_one_screen);
        mFlBigScreen = (FrameLayout) rootView.findViewById(R.id.fl_big_screen);
        mRvSmallScreens = (RecyclerView) rootView.findViewById(R.id.rv_small_screens);
        mFlFullScreen = (FrameLayout) rootView.findViewById(R.id.fl_full_screen);

        // Each container has a watermark holding a ProgressDrawable, which is passed to
        // showProgressView together with a weak-signal flag.
        mFlOneWatermark = rootView.findViewById(R.id.fl_one_watermark);
        mIvOneWatermark = (ImageView) rootView.findViewById(R.id.iv_one_watermark);
        mIvOneWatermark.setImageDrawable(new ProgressDrawable());
        mFlBigWatermark = rootView.findViewById(R.id.fl_big_watermark);
        mIvBigWatermark = (ImageView) rootView.findViewById(R.id.iv_big_watermark);
        mIvBigWatermark.setImageDrawable(new ProgressDrawable());
        mFlFullWatermark = rootView.findViewById(R.id.fl_full_watermark);
        mIvFullWatermark = (ImageView) rootView.findViewById(R.id.iv_full_watermark);
        mIvFullWatermark.setImageDrawable(new ProgressDrawable());
    }

    @Override
    public void initData() {
        // small screens
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvSmallScreens.setLayoutManager(layoutManager);
        ConfItemDecoration decoration = new ConfItemDecoration();
        mRvSmallScreens.addItemDecoration(decoration);
        // Tapping a small screen calls setAttention, which forwards the conferee to the presenter.
        mSmallScreenAdapter = new ConfingSmallScreenAdapter(this::setAttention);
        mRvSmallScreens.setAdapter(mSmallScreenAdapter);

        // The adapter must exist before subscribe, because the presenter's small-screen callbacks
        // write straight into mSmallScreenAdapter.
        mConfingPresenter = new ConfingPresenter(this);
        mConfingPresenter.subscribe();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void initListener() {
        // A tap on the single screen or the big screen toggles the bars; double tap and long press
        // on the big screen do nothing.
        mFlOneScreen.setOnClickListener(this::onOneScreenClicked);
        mFlBigScreen.setOnTouchListener(new ConfOnTouchListener(mFlBigScreen.getContext(), new ConfOnTouchListener.OnTouchListener() {
            @Override
            public void onClick(View v) {
                toggleTopAndBottombarsVisible();
            }

            @Override
            public void onDoubleClick(View v) {

            }

            @Override
            public void onLongPress(View v) {

            }
        }));
        // All three callbacks are empty; the listener acts only through the view and bounds that
        // setTouchLisParam gives it later.
        mFullExpandListener = new ConfOnTouchExpandListener(mFlFullScreen.getContext(), new ConfOnTouchListener.OnTouchListener() {
            @Override
            public void onClick(View v) {

            }

            @Override
            public void onDoubleClick(View v) {

            }

            @Override
            public void onLongPress(View v) {

            }
        });
        mFlFullScreen.setOnTouchListener(mFullExpandListener);
    }

    @Override
    public void onFullScreen(WebRtcManager.Display display, boolean fullScreen) {
        setFullScreen(display, fullScreen);
    }

    @Override
    public void onOneScreen(WebRtcManager.Display display) {
        setOneScreen(display);
    }

    @Override
    public void onBigScreen(WebRtcManager.Display display) {
        setBigScreen(display);
    }

    /**
     * The add, change and remove callbacks pass positions unchanged to the adapter, so each
     * position must index the adapter's current list.
     */
    @Override
    public void onSmallScreenAdded(WebRtcManager.Display display) {
        mSmallScreenAdapter.addStreamAndNotify(display);
    }

    @Override
    public void onSmallScreenAdded(List<WebRtcManager.Display> displays) {
        mSmallScreenAdapter.addStreamAndNotify(displays);
    }

    @Override
    public void onSmallScreenChanged(int position, @NonNull WebRtcManager.Display display) {
        mSmallScreenAdapter.changeStreamAndNotify(position, display);
    }

    @Override
    public void onSmallScreenAdded(int position, WebRtcManager.Display display) {
        mSmallScreenAdapter.addStreamAndNotify(position, display);
    }

    @Override
    public void onSmallScreenRemoved(int position) {
        mSmallScreenAdapter.removeStreamAndNotify(position);
    }

    @Override
    public void onSmallScreenRemovedAll() {
        mSmallScreenAdapter.removeAllStreamsAndNotify();
    }

    /**
     * Members reach the fragment in fcv_another_fragment only when it implements
     * ConfMembersContract.View, as when ConfMembersFragment is open; otherwise the update is
     * dropped.
     */
    @Override
    public void confMembersUpdate(List<WebRtcManager.Conferee> conferees) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fcv_another_fragment);
        if (fragment instanceof ConfMembersContract.View) {
            ((ConfMembersContract.View) fragment).confMembersUpdate(conferees);
        }
    }

    /**
     * Tells the bottom bar, if it is attached and implements the contract, that this user is no
     * longer the presenter.
     */
    @Override
    public void selfIsNotPresenter() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fcv_bottombar);
        if (fragment instanceof ConfingBottombarContract.View) {
            ((ConfingBottombarContract.View) fragment).selfIsPresenterNtf(false);
        }
    }

    /**
     * Restores layout and window state first, then acts on which sub-fragment closed. For the
     * members fragment, the bottom bar is told the members UI is gone. For StructureFragment, the
     * string list stored under "Bundle" in extras is sent to the presenter as invitees. Any other
     * class gets only the restore.
     */
    @Override
    public void destoryedSubFragment(Class artFragmentClass, @Nullable Bundle extras) {
        restoreBecauseOfSubFragment();
        if (artFragmentClass == ConfMembersFragment.class) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.fcv_bottombar);
            if (fragment instanceof ConfingBottombarContract.View) {
                ((ConfingBottombarContract.View) fragment).destroyedConfMembersUi();
            }
        } else if (artFragmentClass == StructureFragment.class) {
            if (extras != null) {
                final ArrayList<String> accounts = extras.getStringArrayList ("Bundle");
                mConfingPresenter.inviteToConf (accounts);
            }
        }
    }

    @Override
    public void createConfMembersUi() {
        createSubFragment(ConfMembersFragment.class, null);
    }

    @Override
    public void setAttention(WebRtcManager.Conferee conferee) {
        mConfingPresenter.setAttention(conferee);
    }

    private void onOneScreenClicked(View view) {
        toggleTopAndBottombarsVisible();
    }

    /**
     * Does nothing if child 0 is already a Display, so callers remove the old display first.
     * Otherwise the new display goes beneath the other children at index 0.
     */
    private static void addDisplay(ViewGroup viewGroup, WebRtcManager.Display display) {
        if (viewGroup.getChildAt(0) instanceof WebRtcManager.Display) {
            return;
        }
        viewGroup.addView(display, DISPLAY_INDEX);
    }


    /**
     * Removes child 0 only when it is a Display; an empty container, or one without a display, is
     * left unchanged.
     */
    private static void removeDisplay(ViewGroup viewGroup) {
        View child = viewGroup.getChildAt(0);
        if (child instanceof WebRtcManager.Display) {
            viewGroup.removeViewAt(DISPLAY_INDEX);
        }
    }

    private void changePresenterTo(ApplyMan applyMan) {
        mConfingPresenter.changePresenter (applyMan);
    }

    /**
     * If a dialog is showing, the applicant is appended to it. Otherwise a new dialog is shown
     * under the tag "applyPresenterList", and a choice made in it is routed through
     * changePresenterTo to the presenter.
     */
    @Override
    public void showManageApplyListDialog(ApplyMan applyMan) {
        if(mManageApplyListDialogFragment !=null && mManageApplyListDialogFragment.isShowing()){
            mManageApplyListDialogFragment.addApplicant(applyMan);
        }else {
            mManageApplyListDialogFragment = ManageApplyListDialogFragment.showNow(getChildFragmentManager(),
                    "applyPresenterList",
                    applyMan,
                    applyPerson->changePresenterTo(applyPerson));
        }
    }

    private static void showProgressView(View view,ImageView imageView,boolean show) {
    }

    /**
     * Only a dialog that is showing gets dismissed; the field itself is kept.
     */
    @Override
    public void disManageApplyListDialog() {
        if(mManageApplyListDialogFragment != null && mManageApplyListDialogFragment.isShowing()){
            mManageApplyListDialogFragment.dismiss();
        }
    }

    /**
     * A null display clears the big screen. Otherwise the display is swapped in only if it is not
     * already the container's child, compared by reference. Repeated calls with the same display
     * therefore only refresh the weak-signal watermark.
     */
    private void setBigScreen(WebRtcManager.Display display) {
        if (display == null) {
            removeDisplay(mFlBigScreen);
            showProgressView(mFlBigWatermark,mIvBigWatermark,false);
        } else {
            if (getDisplay(mFlBigScreen) != display) {
                removeDisplay(mFlBigScreen);
                addDisplay(mFlBigScreen, display);
                setCenter(display);
            }
            showProgressView(mFlBigWatermark,mIvBigWatermark,
                    display.getConferee().getVideoSignalState() == WebRtcManager.Conferee.VideoSignalState.Weak);
        }
    }

    /**
     * The cast holds once the display sits in a FrameLayout, which addDisplay has just done in
     * every caller.
     */
    private void setCenter(WebRtcManager.Display display) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) display.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        display.setLayoutParams(layoutParams);
    }

    /**
     * Same swap as setBigScreen, plus visibility. When fullScreen is false, both the display and
     * mFlFullScreen become GONE, so the display can stay attached while hidden. A null conferee
     * counts as no weak signal.
     */
    private void setFullScreen(WebRtcManager.Display display, boolean fullScreen) {
        if (display == null) {
            removeDisplay(mFlFullScreen);
            showProgressView(mFlFullWatermark,mIvFullWatermark, false);
        } else {
            if (getDisplay(mFlFullScreen) != display) {
                removeDisplay(mFlFullScreen);
                addDisplay(mFlFullScreen, display);
                setCenter(display);
            }
            display.setVisibility(fullScreen ? View.VISIBLE : View.GONE);

            WebRtcManager.Conferee conferee = display.getConferee();
            showProgressView(mFlFullWatermark,mIvFullWatermark,
                    conferee!=null?conferee.getVideoSignalState() == WebRtcManager.Conferee.VideoSignalState.Weak:false);
        }
        // Also runs for a null display, so clearing the full screen with fullScreen false hides
        // the container and resets the listener.
        mFlFullScreen.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        setTouchLisParam(mFullExpandListener,mFlFullScreen, display,fullScreen);
    }

    /**
     * 设置可滑动的范围
     */
    private void setTouchLisParam(ConfOnTouchExpandListener listener, FrameLayout flFullScreen, WebRtcManager.Display display, boolean fullScreen) {
        // Clears the listener's view and bounds unless a display is being shown full screen.
        if(display==null){
            listener.setOperView(null,null);
        }else {
            if(fullScreen){
                // Posting defers reading the container's left, top, right and bottom until after
                // the pending layout, because mFlFullScreen may have just been made visible and
                // not yet laid out.
                display.post(()->{
                    listener.setOperView(display,new ConfOnTouchExpandListener.LtrbPos(flFullScreen.getLeft(),flFullScreen.getTop(),flFullScreen.getRight(),flFullScreen.getBottom()));
                });
            }else {
                listener.setOperView(null,null);
            }
        }
    }

    /**
     * Like setBigScreen, except the container itself is hidden when there is no display and shown
     * when there is one.
     */
    private void setOneScreen(WebRtcManager.Display display) {
        if (display == null) {
            removeDisplay(mFlOneScreen);
            mFlOneScreen.setVisibility(View.GONE);
            showProgressView(mFlOneWatermark,mIvOneWatermark, false);
        } else {
            if (getDisplay(mFlOneScreen) != display) {
                removeDisplay(mFlOneScreen);
                addDisplay(mFlOneScreen, display);
                setCenter(display);
            }
            mFlOneScreen.setVisibility(View.VISIBLE);
            showProgressView(mFlOneWatermark,mIvOneWatermark,
                    display.getConferee().getVideoSignalState() == WebRtcManager.Conferee.VideoSignalState.Weak);
        }
    }

    private void setSmallScreens(List<WebRtcManager.Display> displays) {
    }

    /**
     * Returns child 0 when it is a Display, else null; callers compare the result by reference to
     * skip re-adding the same display.
     */
    @Nullable
    private static WebRtcManager.Display getDisplay(ViewGroup viewGroup) {
        View child = viewGroup.getChildAt(0);
        if (child instanceof WebRtcManager.Display) {
            return (WebRtcManager.Display) child;
        }
        return null;
    }

    /**
     * Both bars are added with commitAllowingStateLoss, so they attach later. Until then
     * setTopAndBottombarsVisible finds them missing and returns early.
     */
    @Override
    public void initTopAndBottombars(Bundle extrasTopBar, Bundle extrasBottomBar) {
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fcv_topbar, ConfingTopbarFragment.class, extrasTopBar)
                .commitAllowingStateLoss();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fcv_bottombar, ConfingBottombarFragment.class, extrasBottomBar)
                .commitAllowingStateLoss();

        // Cancels any earlier timer, marks the bars visible as they were added, and schedules
        // hideTopAndBottombars 5000 ms later.
        if (mTopAndBottombarsHideRunnable != null) {
            mHandler.removeCallbacks(mTopAndBottombarsHideRunnable);
        }
        mTopAndBottombarsVisible = true;
        mTopAndBottombarsHideRunnable = ()->hideTopAndBottombars();
        mHandler.postDelayed(mTopAndBottombarsHideRunnable, TOP_AND_BOTTOM_BAR_AUTO_HIDE_TIME);
    }

    /**
     * For example, visible bars are hidden at once with no timer, while hidden bars are shown with
     * a hide scheduled 5000 ms later.
     */
    private void toggleTopAndBottombarsVisible() {
        setTopAndBottombarsVisible(!mTopAndBottombarsVisible, true);
    }

    /**
     * Any pending hide is cancelled first, so each show restarts the 5000 ms count. A new timer is
     * posted only when visible and autoHide are both true.
     */
    @Override
    public void setTopAndBottombarsVisible(boolean visible, boolean autoHide) {
        if (mTopAndBottombarsHideRunnable != null) {
            mHandler.removeCallbacks(mTopAndBottombarsHideRunnable);
        }
        setTopAndBottombarsVisible(visible);
        if (visible && autoHide) {
            mTopAndBottombarsHideRunnable = ()->hideTopAndBottombarsAfterDelay();
            mHandler.postDelayed(mTopAndBottombarsHideRunnable, TOP_AND_BOTTOM_BAR_AUTO_HIDE_TIME);
        }
    }

    private void hideTopAndBottombars() {
        setTopAndBottombarsVisible(false);
    }

    private void hideTopAndBottombarsAfterDelay() {
        setTopAndBottombarsVisible(false);
    }

    /**
     * Returns early while a sub-fragment is shown, while either bar fragment is missing, or when
     * visible already matches. The flag therefore changes only when an animation actually runs.
     */
    private void setTopAndBottombarsVisible(boolean visible) {
        if (mTopAndBottombarsSeparated) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        final Fragment fTopBar = fragmentManager.findFragmentById(R.id.fcv_topbar);
        final Fragment fBottomBar = fragmentManager.findFragmentById(R.id.fcv_bottombar);
        if (fTopBar == null || fBottomBar == null) {
            return;
        }
        if (mTopAndBottombarsVisible == visible) {
            return;
        }
        mTopAndBottombarsVisible = visible;

        final View viewTopBar = fTopBar.getView();
        final View viewBottomBar = fBottomBar.getView();
        // Showing clears FLAG_FULLSCREEN so the status bar returns along with the bars; hiding
        // sets it again. The top and bottom calls differ only in which boolean argument is true.
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (visible) {
            windowClearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (viewTopBar != null) {
                AnimationController.slideFadeIn(viewTopBar, duration, 0L, false, true, false, false);
            }
            if (viewBottomBar != null) {
                AnimationController.slideFadeIn(viewBottomBar, duration, 0L, false, false, false, true);
            }
        } else {
            windowAddFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (viewTopBar != null) {
                AnimationController.slideFadeOut(viewTopBar, duration, 0L, false, true, false, false,
                        null, new AnimationController.MyAnimationListener(viewTopBar));
            }
            if (viewBottomBar != null) {
                AnimationController.slideFadeOut(viewBottomBar, duration, 0L, false, false, false, true,
                        null, new AnimationController.MyAnimationListener(viewBottomBar));
            }
        }

        // The bottom bar also receives the new visibility through setApplyToSpeakSizePopWindow.
        if(fBottomBar instanceof ConfingBottombarContract.View){
            ((ConfingBottombarContract.View)fBottomBar).setApplyToSpeakSizePopWindow(visible);
        }
    }

    /**
     * Unsubscribes the presenter and drops every pending hide runnable, so none runs against a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mConfingPresenter.unSubscribe();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Null when the fragment is not attached to an activity.
     */
    @Override
    public Application getViewApplication() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return activity.getApplication();
    }

    /**
     * Null unless the host activity implements ConfContract.View.
     */
    @Override
    public ConfContract.Presenter getConfPresenter() {
        Activity activity = getActivity();
        if (activity instanceof ConfContract.View) {
            return ((ConfContract.View) activity).getPresenter();
        }
        return null;
    }

    /**
     * Requires the root view and the activity to exist. Shows the sub-fragment container, adds the
     * fragment there, and turns the screen to portrait.
     */
    private void createSubFragment(Class artFragmentClass, @Nullable Bundle extras) {
        View rootView = getView();
        rootView.findViewById(R.id.fcv_another_fragment).setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fcv_another_fragment, artFragmentClass, extras)
                .commitAllowingStateLoss();

        int screenOrientation = getActivity().getRequestedOrientation();
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Hiding must run before the flag is set, since setTopAndBottombarsVisible ignores every
        // call once mTopAndBottombarsSeparated is true.
        hideTopAndBottombars();
        mTopAndBottombarsSeparated = true;

        // Turns off full screen, translucent status and keep-screen-on while the sub-fragment
        // shows, and saves the current status bar color before replacing it.
        windowClearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mStatusBarColor = getStatusBarColor();
        setStatusBarColorWithBlackText(R.color.kdsdk_common_topbar_bg_color);
    }

    /**
     * The invite structure is passed under the key "StructureBundle"; an account list comes back
     * through destoryedSubFragment.
     */
    @Override
    public void createInviteUi(StructureBundle inviteBundle) {
        Bundle extras = new Bundle();
        extras.putParcelable("StructureBundle", inviteBundle);
        createSubFragment(StructureFragment.class, extras);
    }

    @Override
    public Bundle getExtraBundle() {
        return getArguments();
    }

    /**
     * Reverses createSubFragment: hides the container, returns to landscape, re-enables bar
     * changes, and restores the window flags and saved status bar color. The bars stay hidden with
     * mTopAndBottombarsVisible false, so the next tap shows them.
     */
    private void restoreBecauseOfSubFragment() {
        getView().findViewById(R.id.fcv_another_fragment).setVisibility(View.GONE);

        int screenOrientation = getActivity().getRequestedOrientation();
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        mTopAndBottombarsSeparated = false;
        windowAddFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatusBarColorWithWhiteText(mStatusBarColor);
    }
}
