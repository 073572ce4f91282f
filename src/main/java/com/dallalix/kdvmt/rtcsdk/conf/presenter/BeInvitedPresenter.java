/*
 * Drives the incoming-invitation screen: subscribe shows the invitation's alias as the conference
 * name and starts ringing, and unSubscribe stops it. Accepting forwards the speaker and mute
 * choices to the conference presenter the view supplies, and does nothing if there is none.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.bean.KdBeInvitedConfParam;
import com.dallalix.kdvmt.rtcsdk.conf.contract.BeInvitedContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;

public class BeInvitedPresenter implements BeInvitedContract.Presenter {

    private final BeInvitedContract.View mView;

    public BeInvitedPresenter(@NonNull BeInvitedContract.View view) {
        mView = view;
    }

    @Override
    public void acceptBeInvited(boolean speakerOn, boolean muteWhenJoin) {
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (null != confPresenter) {
            confPresenter.acceptBeInvited(speakerOn, muteWhenJoin);
        }
    }

    @Override
    public void subscribe() {
        Bundle bundle = mView.getExtraBundle();
        if (null != bundle) {
            // The instanceof check also rejects null, so a missing or mismatched value just leaves
            // the name unset.
            Parcelable param = bundle.getParcelable("KdBeInvitedConfParam");
            if (param instanceof KdBeInvitedConfParam) {
                mView.setConfName(((KdBeInvitedConfParam)param).getAlias());
            }
        }
        // Ringing starts even when the bundle or parameter is missing.
        mView.ring();
    }

    @Override
    public void unSubscribe() {
        mView.unRing();
    }
}
