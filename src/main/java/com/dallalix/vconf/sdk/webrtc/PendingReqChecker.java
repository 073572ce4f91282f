/*
 * Reposts itself every 500 ms on the UI handler, stopping once the request is processing, or once
 * it is pending with lastRspTimestamp more than 500 ms old, in which case it interrupts the
 * request and notifies any waiting password check.
 */
package com.dallalix.vconf.sdk.webrtc;

class PendingReqChecker  implements Runnable {

    ResultArrivalListener listener;

    PendingReqChecker(ResultArrivalListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if(listener.owner.manager.processing(listener.reqSn))
            return;

        if(listener.owner.manager.pending(listener.reqSn)
                && (System.currentTimeMillis() - listener.owner.lastRspTimestamp > 500)){

            listener.owner.manager.interrupt(listener.reqSn);
            listener.owner.handleInterruptedReq();
        }
        else{
            listener.owner.manager.uiHandler.postDelayed(this, 500);
        }
    }
}
