/*
 * Runs the bottom toolbar of the in-conference screen and hosts a pop-up web page over it. Toolbar
 * clicks go to the ConfingBottombarPresenter created in initData, and the presenter calls back
 * setters such as setMute, setApplySpeakState and selfIsPresenterNtf to redraw the buttons. The
 * presenter must exist before any click or onDestroyView, because both dereference it without a
 * null check. The four court-function buttons call showPopup, which loads a page into the shared
 * popupWebview and shows popupDialog. MyWebChromeClient lets that page close the dialog through
 * JavaScript alerts and open a file chooser whose result comes back through onActivityResult.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingBottombarContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.ConfingBottombarPresenter;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureBundle;
import com.dallalix.kdvmt.rtcsdk.util.ToastUtils;

import dialog.PopupDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ConfingBottombarFragment extends TTAbsFragment implements ConfingBottombarContract.View {

    /**
     * Request code that ties the chooser started in MyWebChromeClient.onShowFileChooser to the
     * branch in onActivityResult that answers the pending upload callback.
     */
    public static final int CHOOSER_REQUEST = 0x33;
    private static final String TAG = "WebChromeClient：";

    private TextView mTvApplySpeak;
    private TextView mTvMute;
    private TextView mTvSilence;
    private TextView mTvCamera;
    private TextView mTvConfMembers;
    private TextView mTvInvite;
    private TextView mTvExit;
    private TextView mTvZnyj;
    private TextView mTvDzzz;
    private TextView mTv_dzqm;
    private TextView mTvConfRecord;

    /**
     * Number of conferees waiting to speak, shown in the bubble above the members button; a value
     * of 0 or less keeps the bubble hidden.
     */
    private int mApplyToSpeakConfereeSize;
    private PopupWindow mApplyToSpeakSizeWin;
    private PopupWindow mVConfManageWin;
    /**
     * Stays null whenever no spinner is on screen, so showProgressDialog can use null to mean it
     * should create and show a new one.
     */
    private ProgressDialog mDialog;
    /**
     * Read only in the presenter branch of selfIsPresenterNtf, so setInvite must run before that
     * notification for it to affect the invite button.
     */
    private boolean inviteIsSupport = true;
    private ConfingBottombarContract.Presenter mConfingBottombarPresenter;
    private PopupDialog popupDialog;
    private WebView popupWebview;

    public ConfingBottombarFragment() {
        super(R.layout.kdsdk_fragment_confing_bottom_bar);
    }

    /**
     * Used as the dismiss listener of the conference-manage pop-up, so the bars are shown again
     * with timeout hiding allowed once the menu closes.
     */
    private void restoreTopAndBottombars() {
        setTopAndBottombarsVisible(true, true);
    }
    /**
     * 会议成员菜单项点击侦听
     */
    private void onConfMembersItemClick(PopupWindow window, View view) {
        // The window is dismissed before the presenter call so the menu does not stay open over
        // the members screen the presenter may open.
        if (window.isShowing()) {
            window.dismiss();
        }
        mConfingBottombarPresenter.confMembersClick();
    }
    /**
     * 主席申请菜单项点击侦听
     */
    private void onApplyManagerItemClick(PopupWindow window, View view) {
        if (window.isShowing()) {
            window.dismiss();
        }

        mConfingBottombarPresenter.applyToBePresenter();
        // The toast only reports that the request was sent; the outcome arrives later through
        // setApplyManager or selfIsPresenterNtf.
        ToastUtils.getInstance(view.getContext()).centerShow(getResources().getString(R.string.kdsdk_manager_apply_ing));
    }

    private void closeProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 显示加载进度框
     */
    private void showProgressDialog() {
        // Shows at most one spinner at a time; a repeated call while one is open does nothing
        // until closeProgressDialog clears the field.
        if (mDialog == null) {
            mDialog = new ProgressDialog(getContext());
            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mDialog.setMessage("正在加载 ，请等待...");
            mDialog.setIndeterminate(false);
            // Both cancel settings let the user dismiss the spinner, which leaves mDialog non-null
            // until closeProgressDialog runs.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();
        }
    }

    @Override
    public void createConfMembersUi() {
        // Delegates to the parent fragment; when the parent does not implement
        // ConfingContract.View, the request is silently dropped.
        Fragment fragment = getParentFragment();
        if (fragment instanceof ConfingContract.View) {
            ((ConfingContract.View) fragment).createConfMembersUi();
        }
    }

    @Override
    public void createInviteUi(StructureBundle extra) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ConfingContract.View) {
            ((ConfingContract.View) fragment).createInviteUi(extra);
        }
    }

    @Override
    public void destroyedConfMembersUi() {
        // When the members screen closes, the presenter recomputes the waiting-to-speak count so
        // the bubble can be redrawn.
        mConfingBottombarPresenter.updateSpeakSize();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private PopupWindow createApplyToSpeakSizePopWindow() {
        Context context = getContext();
        TextView textView = new TextView(context);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding; at density 1.5, 15 dp gives (int)(22.5 + 0.5) = 23
        // px.
        int padding = (int) (15 * density + 0.5f);
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, (int) (17 * density + 0.5f), padding, (int) (22 * density + 0.5f));

        // The last argument is false, so the bubble takes no focus and taps still reach the
        // toolbar beneath it.
        PopupWindow window = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.kdsdk_apply_to_speak_pop_bg));
        return window;
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private PopupWindow createConfManagePopWindow(int width, int height) {
        Context context = getActivity();
        View view = LayoutInflater.from(context).inflate(R.layout.kdsdk_conf_manage, null);
        // Returns null when inflation yields no view; toggleConfManageWindow does not check for
        // this and would then fail on isShowing.
        if (null == view)
            return null;
        // The window is focusable and touchable outside, so a tap outside it dismisses it, which
        // in turn fires the listener set in toggleConfManageWindow.
        PopupWindow window = new PopupWindow(view, width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.kdsdk_black_00_85)));
        window.setOutsideTouchable(true);
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        view.findViewById(R.id.tv_conferee_list).setOnClickListener(v -> onConfMembersItemClick(window, v));
        view.findViewById(R.id.tv_manager_apply).setOnClickListener(v -> onApplyManagerItemClick(window, v));

        return window;
    }

    @Override
    public ConfContract.Presenter getConfPresenter() {
        Activity activity = getActivity();
        // Returns null when the fragment is detached, because instanceof is false for a null
        // activity, or when the activity is not a ConfContract.View.
        if (activity instanceof ConfContract.View) {
            ConfContract.View confView = (ConfContract.View) activity;
            return confView.getPresenter();
        }
        return null;
    }

    @Override
    public Bundle getExtraBundle() {
        return getArguments();
    }

    @Override
    public Application getViewApplication() {
        Activity activity = getActivity();
        if (null == activity) {
            return null;
        }
        return activity.getApplication();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void initData() {
        // Hides the mute and camera buttons when the permission is missing; setMuteVisible and
        // setCameraVisible change visibility only when the permission is granted, so a denied
        // button stays hidden.
        mTvMute.setVisibility(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED ? View.VISIBLE : View.GONE);
        mTvCamera.setVisibility(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? View.VISIBLE : View.GONE);
        // The presenter is created here rather than in initView, so every listener and callback
        // that uses it depends on initData having run first.
        mConfingBottombarPresenter = new ConfingBottombarPresenter(this);
        mConfingBottombarPresenter.subscribe();
    }

    @Override
    public void initListener() {
        mTvApplySpeak.setOnClickListener(v -> onApplySpeakClick(v));
        mTvMute.setOnClickListener(v -> onMuteClick(v));
        mTvSilence.setOnClickListener(v -> onSilenceClick(v));
        mTvCamera.setOnClickListener(v -> onCameraClick(v));
        mTvConfMembers.setOnClickListener(v -> onConfManageClick(v));
        mTvInvite.setOnClickListener(v -> onInviteClick(v));
        mTvExit.setOnClickListener(v -> onExitClick(v));
    }

    @Override
    public void initView(View view) {
        mTvApplySpeak = view.findViewById(R.id.tv_apply_speak);
        mTvMute = view.findViewById(R.id.tv_mute);
        mTvSilence = view.findViewById(R.id.tv_silence);
        mTvCamera = view.findViewById(R.id.tv_camera);
        mTvConfMembers = view.findViewById(R.id.tv_conf_members);
        mTvInvite = view.findViewById(R.id.tv_invite);
        mTvExit = view.findViewById(R.id.tv_exit);
        mTvZnyj = view.findViewById(com.eastsoft.eszhts.R.id.tv_znyj);
        mTvDzzz = view.findViewById(com.eastsoft.eszhts.R.id.tv_dzzz);
        mTv_dzqm = view.findViewById(com.eastsoft.eszhts.R.id.tv_dzqm);
        // The record button uses the tv_exit1 id from the host app's resources, not a
        // record-specific id.
        mTvConfRecord = view.findViewById(com.eastsoft.eszhts.R.id.tv_exit1);

        // The dialog and its WebView are built once per view and reused by every showPopup call;
        // onDestroyView dismisses the dialog and destroys the WebView.
        popupDialog = new PopupDialog(getContext());
        popupDialog.setContentView(com.eastsoft.eszhts.R.layout.popup);
        popupWebview = popupDialog.findViewById(com.eastsoft.eszhts.R.id.webviewActionView);
        popupWebview.setWebChromeClient(new WebChromeClient());
        popupWebview.setWebViewClient( new WebViewClient());
        WebSettings settings = popupWebview.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //不保存表单数据
        settings.setSaveFormData(false);
        //允许使用javaScript脚本
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, HTTP subresources on an HTTPS page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        popupWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        // This replaces the plain WebChromeClient set above, so the alert and file-chooser
        // handling of MyWebChromeClient is what takes effect.
        popupWebview.setWebChromeClient(new MyWebChromeClient());
        // Passing true also deletes disk-cached files, so every showPopup load starts without
        // cached content from earlier sessions.
        popupWebview.clearCache(true);
        popupWebview.clearHistory();

        mTvConfRecord.setOnClickListener(v -> onConfRecordClick(v));
        mTvZnyj.setOnClickListener(v -> onSmartReadClick(v));
        mTvDzzz.setOnClickListener(v -> onElectronicCertClick(v));
        mTv_dzqm.setOnClickListener(v -> onElectronicSignClick(v));
    }
    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and
     * onActivityResult, and is null when no chooser is open.
     */
    private ValueCallback<Uri[]> uploadFiles = null;
    private static final int FILE_CHOOSER_RESULT_CODE = 3;
    private static final int RESULT_OK = 3;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CHOOSER_REQUEST) {
            // Without a pending callback there is nothing to answer, so a stray result with this
            // request code is ignored.
            if (uploadFiles == null) return;

            Uri[] results = null;
            // A cancelled chooser leaves results null, which tells the WebView that no file was
            // chosen.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // When both a clip list and a single data URI are present, the single URI
                    // replaces the list; for example, three clip items plus a dataString yield one
                    // result.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback is answered on every path and then cleared; the WebView expects each
            // chooser callback to be answered, and clearing it keeps a later result from reaching
            // a spent callback.
            uploadFiles.onReceiveValue(results);
            uploadFiles = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mApplyToSpeakSizeWin && mApplyToSpeakSizeWin.isShowing()) {
            mApplyToSpeakSizeWin.dismiss();
        }
        if (null != mVConfManageWin && mVConfManageWin.isShowing()) {
            mVConfManageWin.dismiss();
        }
        if (null != popupDialog) {
            popupDialog.dismiss();
        }
        if (null != popupWebview) {
            // The WebView is destroyed here while the same fragment instance keeps the reference,
            // so initView must rebuild both before showPopup is called again.
            popupWebview.destroy();
        }
        mConfingBottombarPresenter.unSubscribe();
    }

    @Override
    public void selfIsPresenterNtf(boolean isPresenter) {
        // Presenters see the invite button, when supported, and an end-conference label, while
        // others lose the invite button and get the court-hearing exit and record labels; both
        // branches hide the apply-speak button.
        if (isPresenter) {
            if (inviteIsSupport)
                mTvInvite.setVisibility(View.VISIBLE);
            mTvExit.setText(com.eastsoft.eszhts.R.string.kdsdk_end_conf);
            mTvApplySpeak.setVisibility(View.GONE);
            mTvConfMembers.setText(R.string.kdsdk_conf_manage);
            mTvConfMembers.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.kdsdk_conf_manage_selector, 0, 0);
        } else {
            mTvInvite.setVisibility(View.GONE);
            mTvApplySpeak.setVisibility(View.GONE);
            mTvExit.setText("退出庭审");
            mTvConfRecord.setText("庭审笔录");
            mTvConfMembers.setText(R.string.kdsdk_conf_member);
            mTvConfMembers.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.kdsdk_conf_members_selector, 0, 0);
        }
        if (null != mVConfManageWin && mVConfManageWin.isShowing()) {
            View view = mVConfManageWin.getContentView();
            if (null != view) {
                // The isPresenter flag is passed as hideApply, so a presenter no longer sees the
                // apply-for-chair item and a non-presenter sees it enabled.
                updateConfManageWin(view, isPresenter, true);
                view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                // Centres the menu horizontally over the members button; for a 300 px menu and a
                // 120 px button, (300 - 120) / 2 = 90 gives x = -90.
                int x = -(int) ((mVConfManageWin.getWidth() - mTvConfMembers.getWidth()) / 2 + 0.5f);
                // A negative y lifts the menu above its anchor; with a 100 px button, a 10 px gap
                // and a 200 px menu, y = -310, so the menu's bottom sits 10 px above the button's
                // top.
                int y = -(mTvConfMembers.getHeight() + getResources().getDimensionPixelSize(R.dimen.kdsdk_conf_fun_popwindow_d) + view.getMeasuredHeight());
                // Passing -1 for width and height keeps the window's current size while it moves.
                mVConfManageWin.update(mTvConfMembers, x, y, -1, -1);
            }
        }
    }

    @Override
    public void setApplyManager(boolean isEnable) {
        // Affects only a menu already on screen; a closed menu gets its state from
        // toggleConfManageWindow when it next opens.
        if (null != mVConfManageWin && mVConfManageWin.isShowing()) {
            View view = mVConfManageWin.getContentView();
            if (null != view) {
                view.findViewById(R.id.tv_manager_apply).setEnabled(isEnable);
            }
        }
    }

    @Override
    public void setApplySpeakState(int state) {
        switch (state) {
            case ConfingBottombarContract.SPEAK_IDLE:
                mTvApplySpeak.setText(R.string.kdsdk_apply_speaker);
                mTvApplySpeak.setEnabled(true);
                mTvApplySpeak.setVisibility(View.VISIBLE);
                break;
            // While a request is pending, the button shows the in-progress label and is disabled
            // so it cannot be sent twice.
            case ConfingBottombarContract.SPEAK_ING:
                mTvApplySpeak.setText(R.string.kdsdk_apply_speaker_ing);
                mTvApplySpeak.setEnabled(false);
                mTvApplySpeak.setVisibility(View.VISIBLE);
                break;
            // Once speaking is allowed, the normal label returns but the button stays disabled.
            case ConfingBottombarContract.SPEAK_ALLOW:
                mTvApplySpeak.setText(R.string.kdsdk_apply_speaker);
                mTvApplySpeak.setEnabled(false);
                mTvApplySpeak.setVisibility(View.VISIBLE);
                break;
            case ConfingBottombarContract.SPEAK_NO_SCENE:
                mTvApplySpeak.setVisibility(View.GONE);
                break;
            // Unknown states leave the button exactly as it was.
            default:
                break;
        }
    }

    @Override
    public void setApplyToSpeakSizePopWindow(boolean showOrDismiss, int confereeSize) {
        // The count is stored before the overload runs, because the overload reads the field
        // rather than taking the number as an argument.
        mApplyToSpeakConfereeSize = confereeSize;
        setApplyToSpeakSizePopWindow(showOrDismiss);
    }

    @Override
    public void setAudioLevel(int level) {
        Drawable ld = getResources().getDrawable(R.drawable.kdsdk_recording_drawable);
        mTvMute.setCompoundDrawablesWithIntrinsicBounds(null, ld, null, null);
        // Maps the audio level onto the drawable's 0 to 10000 level range, starting at 3800; level
        // 0 gives 3800 and level 100 gives 3800 + 4300 = 8100.
        ld.setLevel(3800 + level * 43);
    }

    @Override
    public void setCamera(boolean open) {
        mTvCamera.setCompoundDrawablesWithIntrinsicBounds(0, open ? R.drawable.kdsdk_camera_on_selector : R.drawable.kdsdk_camera_off_selector, 0, 0);
    }

    @Override
    public void setCameraVisible(boolean visible) {
        // Without the camera permission the call is ignored, so the button keeps the hidden state
        // set in initData.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            mTvCamera.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConfMembersVisible(boolean visible) {
        mTvConfMembers.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInvite(boolean isHasInvite) {
        this.inviteIsSupport = isHasInvite;
    }

    @Override
    public void setMute(boolean isMute) {
        mTvMute.setCompoundDrawablesWithIntrinsicBounds(0, isMute ? R.drawable.kdsdk_record_off_selector : R.drawable.kdsdk_record_on_selector, 0, 0);
    }

    @Override
    public void setMuteVisible(boolean visible) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            mTvMute.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSilence(boolean isSilence) {
        mTvSilence.setCompoundDrawablesWithIntrinsicBounds(0, isSilence ? R.drawable.kdsdk_speaker_off_selector : R.drawable.kdsdk_speaker_on_selector, 0, 0);
    }

    @Override
    public void setTopAndBottombarsVisible(boolean visible, boolean isUiTimeoutHide) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ConfingContract.View) {
            ((ConfingContract.View) fragment).setTopAndBottombarsVisible(true, isUiTimeoutHide);
        }
    }

    /**
     * 在弹窗中打开网页
     *
     * @param path  页面路径
     * @param title 页面标题
     */
    public void showPopup(String path,String title) {
        SkyWalkerDemoApplication.getEt_conf_e164();
        String sn = SkyWalkerDemoApplication.getSn();
        String xh = SkyWalkerDemoApplication.getXh();
        String role = SkyWalkerDemoApplication.getRole();
        String userId = SkyWalkerDemoApplication.getUserid();
        String userName = SkyWalkerDemoApplication.getUsername();
        SkyWalkerDemoApplication.getType();
        String isls = SkyWalkerDemoApplication.getIsls();
        Log.i(TAG, "isls: " + isls);
        try {
            // Builds the inner page route with the session values inserted as they are; path
            // selects the page and title is appended last.
            String center = "/pages/"+path+"?sn=" + sn + "&xh=" + xh + "&role=" + role + "&userid=" + userId + "&isls=" + isls + "&type=1&username=" + userName+"&title="+title;

            // The first encoding turns the route into a single query value; for example, "?"
            // becomes "%3F".
            center =  URLEncoder.encode(center, "utf-8");
            // 跳转地址被再编码一次
            String url = getContext().getString(com.eastsoft.eszhts.R.string.url) + "/#/pages/index/webLogin?userid="+userId+"&rediectToUrl=" + URLEncoder.encode(center, "utf-8");
            popupWebview.loadUrl(url);
            //设置Popwindow显示位置
            popupDialog.showAt(0,0);
        } catch (UnsupportedEncodingException e) {
            // If the encoding fails, nothing is loaded and the dialog is not shown.
            e.printStackTrace();
        }
    }
    /**
     * 电子签名
     *
     * @param view
     */
    private void onElectronicSignClick(View view) {
        showPopup("index/dzqm","电子签名");
    }
    /**
     * 电子质证
     *
     * @param view
     */
    private void onElectronicCertClick(View view) {
        // The electronic-evidence and smart-reading buttons open the same page route and differ
        // only in the title passed to the page.
        showPopup("yuejuan/mulu","电子质证");
    }
    /**
     * 智能阅卷
     *
     * @param view
     */
    private void onSmartReadClick(View view) {
        showPopup("yuejuan/mulu","智能阅卷");
    }

    /**
     * 庭审笔录
     *
     * @param view
     */
    private void onConfRecordClick(View view) {
        // The court-record button is found by the tv_exit1 id in initView.
        showPopup("index/blqr","庭审笔录");
    }

    /**
     * 开始申请发言
     */
    private void onApplySpeakClick(View view) {
        mConfingBottombarPresenter.applyToSpeak();
    }

    /**
     * 开始禁言
     */
    private void onMuteClick(View view) {
        mConfingBottombarPresenter.toggleMute();
    }

    /**
     *   开始静音
     */
    private void onSilenceClick(View view) {
        mConfingBottombarPresenter.toggleSilence();
    }


    /**
     * 摄像头点击
     */
    private void onCameraClick(View view) {
        mConfingBottombarPresenter.toggleCamera();
    }

    /**
     * 会议管理点击
     */
    private void onConfManageClick(View view) {
        mConfingBottombarPresenter.toggleConfManageWindow();
    }

    /**
     * 邀请
     */
    private void onInviteClick(View view) {
        mConfingBottombarPresenter.inviteClick();
    }

    /**
     * 退出
     */
    private void onExitClick(View view) {
        mConfingBottombarPresenter.exitConf();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, so this fragment never consumes a key event.
        return false;
    }

    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        //html里面的弹窗alert的回调处理
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // An alert text of exactly "1" serves as the page's close command; cancelling the
            // JsResult answers the pending alert() so the page's script is not left blocked.
            if ("1".equals(message)) {
                popupDialog.dismiss();
                result.cancel();
                return true;
            } else {
                //Android 与 JS 交互的协议--URL
                //即："scheme://authority?params"
                Uri uri = Uri.parse(message);
                //如果scheme为"js"
                if ("js".equals(uri.getScheme())) {
                    //如果authority为"webview"
                    //即"js://webview"
                    if ("webview".equals(uri.getAuthority())) {
                        System.out.println("js调用了Android的方法");
                        String czlx = uri.getQueryParameter("czlx");
                        // The dialog closes only for czlx equal to "1"; other values, or a missing
                        // parameter, still confirm the alert but leave the dialog open.
                        if (czlx != null && !czlx.isEmpty()) {
                            if ("1".equals(czlx)) {
                                popupDialog.dismiss();
                            }
                        }
                    }
                    // Any alert with the js scheme is handled here and never shown as a native
                    // dialog, whatever its authority.
                    result.confirm();
                    return true;
                }
            }
            // All other alert texts fall through to the default WebChromeClient handling.
            return super.onJsAlert(view, url, message, result);
        }
        //重写 onShowFileChooser
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // The callback is stored so onActivityResult can answer it once the chooser returns
            // with CHOOSER_REQUEST.
            uploadFiles = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            //EXTRA_ALLOW_MULTIPLE属性可以设置是否允许多选。
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setType("*/*");
            // 多种文件类型。
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*",});
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The fragment's own startActivityForResult is used, so the result is delivered to
            // this fragment's onActivityResult.
            startActivityForResult(
                    Intent.createChooser(intent, "Image Chooser"), CHOOSER_REQUEST);
            // Returning true tells the WebView that the chooser request has been taken over and
            // will be answered later through the stored callback.
            return true;
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (!Environment.getExternalStorageState().equals("mounted")) {
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        @SuppressLint("JavascriptInterface")
        public void onPageFinished(WebView view, String url) {
            // Calls initFontSize in the loaded page once loading finishes, then removes the
            // spinner.
            view.loadUrl("javascript: initFontSize() ");
            closeProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start shows the spinner; showProgressDialog ignores repeats while one is
            // already open.
            showProgressDialog();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Without this, a failed load would leave the spinner on screen because onPageFinished
            // might never hide it.
            closeProgressDialog();
        }

        public boolean shouldOverviewUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * 设置申请发言按钮人数气泡
     *
     * @param visible 是否显示气泡
     */
    @Override
    public void setApplyToSpeakSizePopWindow(boolean visible) {
        // The bubble appears only when asked for and when at least one conferee is waiting; a
        // count of 0 dismisses it as if visible were false.
        if (visible && mApplyToSpeakConfereeSize > 0) {
            // The bubble window is created lazily and then reused, with only its text and position
            // changing between calls.
            if (null == mApplyToSpeakSizeWin)
                mApplyToSpeakSizeWin = createApplyToSpeakSizePopWindow();

            View view = mApplyToSpeakSizeWin.getContentView();
            ((TextView) view).setText(getResources().getString(R.string.kdsdk_conf_speak_apply_num, mApplyToSpeakConfereeSize));
            // Measuring first gives the bubble's width for centring before it is drawn.
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

            // Centres the bubble on the members button; for an 80 px button at left 200 and a 60
            // px bubble, x = 200 + 10 = 210.
            int x = mTvConfMembers.getLeft() + (int) ((mTvConfMembers.getWidth() - view.getMeasuredWidth()) / 2 + 0.5f);
            // With BOTTOM gravity, y is measured up from the window bottom, so the parent's height
            // plus the gap places the bubble just above the toolbar.
            int y = ((View) mTvConfMembers.getParent()).getHeight() + getResources().getDimensionPixelSize(R.dimen.kdsdk_conf_fun_toast_d);
            if (mApplyToSpeakSizeWin.isShowing()) {
                // A bubble already on screen is moved in place with its size kept, instead of
                // being shown a second time.
                mApplyToSpeakSizeWin.update(x, y, -1, -1);
            } else {
                mApplyToSpeakSizeWin.showAtLocation(mTvConfMembers, Gravity.BOTTOM | Gravity.LEFT, x, y);
            }
        } else if (null != mApplyToSpeakSizeWin && mApplyToSpeakSizeWin.isShowing()) {
            mApplyToSpeakSizeWin.dismiss();
        }
    }

    /**
     * 设置会议管理菜单项
     *
     * @param hideApply     是否隐藏申请主席
     * @param isApplyEnable 申请主席是否可点击
     */
    private void updateConfManageWin(View view, boolean hideApply, boolean isApplyEnable) {
        TextView tv = (TextView) view.findViewById(R.id.tv_manager_apply);
        // Hiding takes priority over the enabled flag, which matters only when the item is
        // visible.
        if (hideApply) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setEnabled(isApplyEnable);
        }
    }

    /**
     * 切换会议管理气泡显示
     *
     * @param hideApply 是否隐藏申请主席菜单项
     * @param applyable 申请主席菜单项是否可点击
     */
    @Override
    public void toggleConfManageWindow(boolean hideApply, boolean applyable) {
        // The width is read on every call but used only on first creation, because the window is
        // created once and then reused.
        int width = getResources().getDimensionPixelSize(R.dimen.kdsdk_conf_fun_popwindow_w);
        if (null == mVConfManageWin) {
            mVConfManageWin = createConfManagePopWindow(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A second tap on the members button closes the open menu, and its dismiss listener
        // restores the bars.
        if (mVConfManageWin.isShowing()) {
            mVConfManageWin.dismiss();
        } else {
            View view = mVConfManageWin.getContentView();
            if (null == view) {
                return;
            }
            updateConfManageWin(view, hideApply, applyable);

            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // Same centring and above-anchor placement as in selfIsPresenterNtf, so the menu lines
            // up whether it is opened here or moved there.
            int x = -(int) ((mVConfManageWin.getWidth() - mTvConfMembers.getWidth()) / 2 + 0.5f);
            int y = -(mTvConfMembers.getHeight() + getResources().getDimensionPixelSize(R.dimen.kdsdk_conf_fun_popwindow_d) + view.getMeasuredHeight());
            mVConfManageWin.showAsDropDown(mTvConfMembers, x, y);
            // The listener is set each time the menu opens, so every later dismissal, including an
            // outside tap, calls restoreTopAndBottombars.
            mVConfManageWin.setOnDismissListener(() -> restoreTopAndBottombars());
            // Passing false for isUiTimeoutHide keeps the bars on screen while the menu is open.
            setTopAndBottombarsVisible(true, false);
        }
    }

}
