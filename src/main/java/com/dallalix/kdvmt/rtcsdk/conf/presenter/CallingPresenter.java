/*
 * Drives the outgoing-call screen: subscribe shows the conference name from the join parameter in
 * the view's extras, starts ringing, then asks the view to request permissions. call and hangUp
 * forward to the conference presenter from the view and do nothing when it is null, and
 * unSubscribe stops the ringing.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.api.KdErrorCode;
import com.dallalix.kdvmt.rtcsdk.bean.KdJoinConfParam;
import com.dallalix.kdvmt.rtcsdk.conf.contract.CallingContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;

public class CallingPresenter implements CallingContract.Presenter {

    private final CallingContract.View mView;

    public CallingPresenter(@NonNull CallingContract.View view) {
        mView = view;
    }

    @Override
    public void call(boolean enableCameraWhenCall) {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (null != confPresenter) {
            confPresenter.call(enableCameraWhenCall);
        }
    }

    @Override
    public void hangUp() {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (null != confPresenter) {
            // Quits with the calling hang-up code, so the conference presenter gets the reason for
            // the exit.
            confPresenter.quitConfNormal(KdErrorCode.Conf.CALLING_HANG_UP);
        }
    }

    @Override
    public void subscribe() {
        Bundle bundle = mView.getExtraBundle();
        if (null != bundle) {
            // The instanceof check also rejects null, so a missing parameter only leaves the name
            // unset.
            Parcelable param = bundle.getParcelable("KdJoinConfParam");
            if (param instanceof KdJoinConfParam) {
                mView.setConfName(((KdJoinConfParam)param).getConfName());
            }
        }
        mView.ring();
        // Ringing is started before the view is asked for permissions; the call itself is not
        // placed here.
        mView.reqCallWithPermissions();
    }

    @Override
    public void unSubscribe() {
        mView.unRing();
    }
}
