/*
 * Hosts the conference screens in a single fragment container, showing one screen at a time.
 * initData creates the presenter with this activity as its view and subscribes it, and onDestroy
 * unsubscribes it. The presenter then calls the show* methods to pick the password, invited,
 * calling or in-conference screen, each with its own Bundle. Fragments can reach the same
 * presenter through getPresenter and read the launch extras through getExtraBundle.
 */
package com.dallalix.kdvmt.rtcsdk.conf.view;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsActivity;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.presenter.ConfPresenter;

public class ConfActivity extends TTAbsActivity implements ConfContract.View {

    public static final String TAG = "ConfActivity";

    public ConfActivity() {
        super(R.layout.kdsdk_activity_conf);
    }

    @Override
    public void initData() {
        // The field is set before subscribe, so getPresenter already returns this presenter while
        // subscribe runs.
        mConfPresenter = new ConfPresenter(this);
        mConfPresenter.subscribe();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setStatusBarColorWithWhiteText(getResources().getColor(R.color.kdsdk_conf_status_bar_color));
    }

    @Override
    public void finishSelf() {
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Application getViewApplication() {
        return getApplication();
    }

    @Override
    public ConfContract.Presenter getPresenter() {
        return mConfPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This depends on initData having run, because the presenter is only created there.
        mConfPresenter.unSubscribe();
    }

    @Override
    public Bundle getExtraBundle() {
        // The launch extras sit in a Bundle stored under the key "ConfActivity", the simple class
        // name, and this returns null if the intent has no such entry.
        return getIntent().getBundleExtra(ConfActivity.class.getSimpleName());
    }

    private ConfContract.Presenter mConfPresenter;

    @Override
    public void showPasswordUi(Bundle bundle) {
        // Each show* call replaces whatever is in fcv_main, so the newest screen wins.
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fcv_main,PasswordFragment.class,bundle)
                .commitAllowingStateLoss();
    }

    @Override
    public void showBeInvitedUi(Bundle bundle) {
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fcv_main,BeInvitedFragment.class,bundle)
                .commitAllowingStateLoss();
    }

    @Override
    public void showCallingUi(Bundle bundle) {
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fcv_main,CallingFragment.class,bundle)
                .commitAllowingStateLoss();
    }

    @Override
    public void showConfingUi(Bundle bundle) {
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fcv_main, ConfingFragment.class,bundle)
                .commitAllowingStateLoss();
    }
}
