/*
 * Static facade that forwards init, login, logout, conference listing, creation and joining to the
 * KdSDKHub instance for the stored Application. init must be called first because it alone sets
 * mApplication. Every other method reads that field, so calling one earlier passes null to
 * KdSDKHub.getInstance.
 */
package com.dallalix.kdvmt.rtcsdk.api;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdJoinConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdLoginParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdSimpleConfInfo;

import java.util.List;

@MainThread
public final class MeetingUIManager {

    static Application mApplication;

    private MeetingUIManager() {
    }

    public static void init(@NonNull Application app, IKdListener<Void> listener) {
        mApplication = app;
        // The Application is stored before the hub is initialised, so getInstance receives the
        // same Application here and in every later call.
        KdSDKHub.getInstance(app).init(listener);
    }

    public static void login(@NonNull KdLoginParam loginParam, IKdListener<Void> listener) {
        KdSDKHub.getInstance(mApplication).login(loginParam, listener);
    }

    public static void logout() {
        KdSDKHub.getInstance(mApplication).logout();
    }

    public static void queryConferenceList(IKdListener<List<KdSimpleConfInfo>> listener) {
        KdSDKHub.getInstance(mApplication).queryConfList(listener);
    }

    public static void createConference(@NonNull KdCreateConfParam createConfParam, IKdListener<KdCreateConfResult> listener) {
        KdSDKHub.getInstance(mApplication).createConf(createConfParam, listener);
    }

    public static void joinConference(@NonNull KdJoinConfParam joinConfParam, IKdListener<Void> listener) {
        KdSDKHub.getInstance(mApplication).joinConf(joinConfParam, listener);
    }

}
