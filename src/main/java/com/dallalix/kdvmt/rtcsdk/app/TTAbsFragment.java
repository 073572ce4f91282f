/*
 * Base fragment that logs its lifecycle callbacks and forwards the visibility-related ones to a
 * lazily created FragmentVisibleDelegate. Those are onCreate, onActivityCreated, onResume,
 * onPause, onHiddenChanged, setUserVisibleHint, onSaveInstanceState and onDestroyView. The onReal*
 * methods of IFragmentVisible are implemented here only as log points for subclasses to override.
 * The window helpers reach the host activity's window and return silently when the fragment has no
 * activity or the activity has no window.
 */
package com.dallalix.kdvmt.rtcsdk.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.kdvmt.rtcsdk.base.AbstractFragment;
import com.dallalix.kdvmt.rtcsdk.base.helper.FragmentVisibleDelegate;
import com.dallalix.kdvmt.rtcsdk.base.helper.IFragmentVisible;
import com.dallalix.vconf.sdk.log.KLog;

public abstract class TTAbsFragment extends AbstractFragment
		implements IFragmentVisible {

	/**
	 * Uses getName, so the tag is the fully qualified subclass name, unlike the simple name used
	 * by TTAbsActivity.
	 */
	protected final String TAG = getClass().getName();

	public TTAbsFragment() {
	}

	public TTAbsFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	/** 获取状态栏颜色. 无法获取时返回.无 透明色: 0x00000000 */
	@ColorInt
	protected int getStatusBarColor() {
		// 需要 Activity 处于显示状态
		if (Build.VERSION.SDK_INT < 23)
			return 0;
		Activity activity = getActivity();
		if (null == activity)
			return 0;
		Window window = activity.getWindow();
		if (null == window)
			return 0;

		// Three cases return 0: API below 23, no activity, or no window. The caller therefore
		// cannot tell a failed lookup from a window whose status bar really is transparent.
		return window.getStatusBarColor();
	}

	/**
	 * Stays null until the first getVisibleDelegate call; every forwarding callback goes through
	 * that getter, so none of them sees null.
	 */
	private FragmentVisibleDelegate mFVD;

	/**
	 * fragment 可见性委托
	 */
	@NonNull
	@Override
	public FragmentVisibleDelegate getVisibleDelegate() {
		if (mFVD == null) {
			// The delegate is built with this fragment, which implements IFragmentVisible, as its
			// constructor argument.
			mFVD = new FragmentVisibleDelegate(this);
		}
		return mFVD;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Forwarded after super.onActivityCreated, so the delegate sees the fragment's state as
		// the platform left it.
		getVisibleDelegate().onActivityCreated(savedInstanceState);

		KLog.tp(TAG, "%s", getUserVisibleHint());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		KLog.tp(TAG, "");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KLog.tp(TAG, "");

		getVisibleDelegate().onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		KLog.tp(TAG, "");
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		KLog.tp(TAG, "");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The delegate is told only after the superclass has torn down the view.
		getVisibleDelegate().onDestroyView();

		KLog.tp(TAG, "");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		KLog.tp(TAG, "");
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		getVisibleDelegate().onHiddenChanged(hidden);

		KLog.tp(TAG, "onHiddenChanged(%s)", hidden);
	}

	@Override
	public void onPause() {
		super.onPause();

		getVisibleDelegate().onPause();

		// Builds the message by concatenation, for example "true", instead of the format string
		// used in onActivityCreated.
		KLog.tp(TAG, "" + getUserVisibleHint());
	}

	@Override
	public void onRealFirstVisible(@Nullable Bundle savedInstanceState) {
		KLog.tp(TAG, "onRealFirstVisible(%s)", savedInstanceState);
	}

	@Override
	public void onRealInvisible() {
		KLog.tp(TAG, "");
	}

	@Override
	public void onRealVisible() {
		KLog.tp(TAG, "");
	}

	@Override
	public void onResume() {
		super.onResume();

		getVisibleDelegate().onResume();

		KLog.tp(TAG, "" + getUserVisibleHint());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		getVisibleDelegate().onSaveInstanceState(outState);

		KLog.tp(TAG, "onSaveInstanceState(%s)", outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		KLog.tp(TAG, "");
	}

	@Override
	public void onStop() {
		super.onStop();
		KLog.tp(TAG, "");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		KLog.tp(TAG, "");
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		KLog.tp(TAG, "");
	}

	/**
	 * 设置navigation bar颜色. 需要 Fragment 处于显示状态
	 */
	protected void setNavigationBarColor(@ColorInt int colorStatusBg) {
		Activity activity = getActivity();
		if (null == activity)
			return;

		Window window = activity.getWindow();
		if (null == window)
			return;

		// Unlike the status-bar helpers, there is no API-level check here, and the argument is a
		// colour int.
		window.setNavigationBarColor(colorStatusBg);
	}

	/**
	 * 设置状态栏文字及图标颜色成黑色. <br/>
	 * Android 6.0以上才生效.
	 */
	protected void setStatusBarColorWithBlackText(@ColorRes int colorVal) {
		// 需要 Fragment 处于显示状态
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return;
		Activity activity = getActivity();
		if (null == activity)
			return;
		Window window = activity.getWindow();
		if (null == window)
			return;

		// 状态栏图标及文字恢复成黑色
		int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		// Setting only LIGHT_STATUS_BAR replaces every other system UI flag on the decor view, so
		// the icons turn dark and earlier flags are lost.
		window.getDecorView()
				.setSystemUiVisibility(flag);

		// colorVal is a resource id resolved through getResources, whereas the white-text variant
		// expects an already resolved colour int.
		window.setStatusBarColor(getResources().getColor(colorVal));
	}

	/**
	 * 设置状态栏颜色，并将状态栏图标及文字设置成白色. <br/>
	 * Android 6.0以上才生效.
	 */
	protected void setStatusBarColorWithWhiteText(int colorVal) {
		// 需要 Fragment 处于显示状态
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return;
		Activity activity = getActivity();
		if (null == activity)
			return;
		Window window = activity.getWindow();
		if (null == window)
			return;

		// 状态栏图标及文字恢复成白色
		window.getDecorView()
				.setSystemUiVisibility(0);

		// The flags were reset to 0 just above, so the icons return to white and all other system
		// UI flags are cleared as well.
		window.setStatusBarColor(colorVal);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The delegate is updated after the superclass records the hint.
		getVisibleDelegate().setUserVisibleHint(isVisibleToUser);

		// Logs through KLog.p without TAG, unlike the other callbacks.
		KLog.p("setUserVisibleHint(%s)", isVisibleToUser);
	}

	/**
	 * 设置屏幕Flags. 需要 Fragment 处于显示状态
	 */
	protected void windowAddFlags(@NonNull int... flags) {
		Activity activity = getActivity();
		if (null == activity)
			return;
		Window window = activity.getWindow();
		if (null == window)
			return;

		// Each flag is added in its own call; an empty varargs array adds nothing.
		for (int flg : flags)
			window.addFlags(flg);
	}

	/**
	 * 清除屏幕Flags. 需要 Fragment 处于显示状态
	 */
	protected void windowClearFlags(@NonNull int... flags) {
		Activity activity = getActivity();
		if (null == activity)
			return;
		Window window = activity.getWindow();
		if (null == window)
			return;

		// Clears each flag in turn; passing no flags leaves the window unchanged.
		for (int flg : flags)
			window.clearFlags(flg);
	}
}
