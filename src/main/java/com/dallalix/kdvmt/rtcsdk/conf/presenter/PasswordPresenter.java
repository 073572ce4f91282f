/*
 * Backs the conference password screen. It passes a password attempt, or giving up, to the host
 * activity's conference presenter, and turns a timeout or failure into the view's failed state. On
 * subscribe it also shows the failed state at once when the screen's arguments carry a
 * PasswordUiParam whose hasTriedInitPassword flag is set. Without a host conference presenter,
 * both actions are silently dropped.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import com.dallalix.kdvmt.rtcsdk.conf.bean.PasswordUiParam;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.PasswordContract;
import com.dallalix.vconf.sdk.amulet.IResultListener;

public class PasswordPresenter implements PasswordContract.Presenter {

    private PasswordContract.View mView;

    public PasswordPresenter(PasswordContract.View view) {
        mView = view;
    }

    @Override
    public void giveUpVerifyPwd() {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (null != confPresenter) {
            confPresenter.giveUpVerifyPwd();
        }
    }

    @Override
    public void verifyPwd(String pwd) {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (null != confPresenter) {
            // Only onTimeout and onFailed react here. Success leaves the view unchanged, and
            // progress and arrival fall back to the interface defaults.
            confPresenter.verifyPwd(pwd, new IResultListener() {
                @Override
                public void onProgress(Object progress) {
                    IResultListener.super.onProgress(progress);
                }

                @Override
                public void onArrive(boolean success) {
                    IResultListener.super.onArrive(success);
                }

                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onTimeout() {
                    mView.showFailedUi();
                }

                @Override
                public void onFailed(int errorCode, Object errorData) {
                    mView.showFailedUi();
                }

                @Override
                public LifecycleOwner getLifecycleOwner() {
                    // The view doubles as the lifecycle owner for this callback, so it must
                    // implement LifecycleOwner.
                    return (LifecycleOwner) mView;
                }
            });
        }
    }

    @Override
    public void subscribe() {
        Bundle extraBundle = mView.getExtraBundle();
        if (null != extraBundle) {
            Parcelable param = extraBundle.getParcelable("PasswordUiParam");
            // The instanceof test also covers a missing entry, because getParcelable returns null
            // when the key is absent.
            if (param instanceof PasswordUiParam) {
                boolean hasTriedInitPassword = ((PasswordUiParam) param).hasTriedInitPassword;
                if (hasTriedInitPassword) {
                    mView.showFailedUi();
                }
            }
        }
    }

    @Override
    public void unSubscribe() {

    }
}
