/*
 * Handles each answer or timeout of a ConfInfoPoller query and posts the poller's task again on
 * the UI handler, backing off while queries time out.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.common.type.transfer.TMtConfInfo;

class ConfInfoPollRspProcessor  implements IRspProcessor<Msg> {

    ConfInfoPoller poller;

    ConfInfoPollRspProcessor(ConfInfoPoller poller) {
        this.poller = poller;
    }

    @Override
    public void onTimeout(int sn,String reqSn) {
        // Backoff example with delay 3000: the first timeout gives max(4000, 6000) = 6000, the
        // next max(7000, 6000) = 7000, then 8000, growing by 1000 each time.
        poller.incrementalDelay = Math.max(poller.incrementalDelay + 1000, 2 * poller.delay);
        poller.owner.manager.uiHandler.postDelayed(poller.task, poller.incrementalDelay );
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        TMtConfInfo info = (TMtConfInfo)rsp;
        poller.owner.manager.updateConfInfo(info);
        // Any response resets the backoff to the base delay.
        poller.incrementalDelay = poller.delay;
        poller.owner.manager.uiHandler.postDelayed(poller.task, poller.incrementalDelay);
        // Reports the manager's confInfo as read after updateConfInfo has run with the new info.
        poller.owner.manager.reportQueriedConfInfo(sn, poller.owner.manager.confInfo);
    }
}
