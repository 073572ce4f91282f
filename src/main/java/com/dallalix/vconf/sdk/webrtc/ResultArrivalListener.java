package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IResultListener;

class ResultArrivalListener implements IResultListener {

    InviteRspProcessor owner;
    String reqSn;

    ResultArrivalListener(InviteRspProcessor owner, String reqSn) {
        this.owner = owner;
        this.reqSn = reqSn;
    }

    @Override
    public void onArrive(boolean success) {
        // check later whether the request is still waiting for a response
        owner.manager.uiHandler.postDelayed(new PendingReqChecker(this), 500);
    }
}
