/*
 * Runnable that queries conference info for the current session; its response processor reposts
 * it, so polling repeats using delay and incrementalDelay as shared state.
 */
package com.dallalix.vconf.sdk.webrtc;

class ConfInfoPoller  implements Runnable {

    InviteRspProcessor owner;
    final long delay;
    long incrementalDelay;
    Runnable task;

    ConfInfoPoller(InviteRspProcessor owner, long delay) {
        this.owner = owner;
        this.delay = delay;
        incrementalDelay = delay;
    }

    @Override
    public void run() {
        // Keeps a reference to itself so the response processor can post this same runnable again.
        task = this;
        owner.manager.reqForTimesRsp(owner.manager.lastElementIn("queryTheDisgustingConfInfoPeriodically", "CONF_SESSION"), Msg.GetConfInfo, new ConfInfoPollRspProcessor(this));
    }
}
