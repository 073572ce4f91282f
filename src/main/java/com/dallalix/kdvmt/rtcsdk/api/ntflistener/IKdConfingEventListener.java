/*
 * Notification listener for an ongoing conference whose single exit callback is an empty default,
 * so implementing it requires no overrides.
 */
package com.dallalix.kdvmt.rtcsdk.api.ntflistener;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.api.IKdNtfListener;
import com.dallalix.kdvmt.rtcsdk.bean.KdConfExitResult;

public interface IKdConfingEventListener extends IKdNtfListener {

    String TAG = "IKdConfingEventListener";

    /**
     * 退出会议
     */
    default void onExit(@NonNull KdConfExitResult excluded) {
    }

}
