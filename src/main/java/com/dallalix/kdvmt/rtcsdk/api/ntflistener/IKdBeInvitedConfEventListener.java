/*
 * Listener for invited-conference events: adds a cancellation callback to the inherited exit
 * callback, and both are empty defaults.
 */
package com.dallalix.kdvmt.rtcsdk.api.ntflistener;

import androidx.annotation.NonNull;

import com.dallalix.kdvmt.rtcsdk.bean.KdConfCancelResult;

public interface IKdBeInvitedConfEventListener extends IKdConfingEventListener {

    /**
     * Hides IKdConfingEventListener.TAG for code that refers to TAG through this interface.
     */
    String TAG = "IKdBeInvitedConfEventListener";

    /**
     * 被邀请的会议已取消
     */
    default void onCancel(@NonNull KdConfCancelResult excluded) {
    }

}
