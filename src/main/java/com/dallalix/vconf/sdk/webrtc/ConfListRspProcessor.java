/*
 * Gathers a conference list that arrives in pages: each GetConfListRsp page is kept, and any other
 * message ends collection and reports the instant conferences of all kept pages as one flattened
 * list. It also carries createConfPara and interceptingListener, which ConfTypeRspProcessor and
 * CreateConfRspProcessor read back through it.
 */
package com.dallalix.vconf.sdk.webrtc;

import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.webrtc.bean.CreateConfPara;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TGetConfListRsp;
import com.dallalix.vconf.sdk.webrtc.bean.trans.TMTInstantConfElement;

import java.util.ArrayList;
import java.util.List;

class ConfListRspProcessor implements IRspProcessor<Msg> {

    WebRtcManager manager;
    /**
     * Holds only successful pages, in arrival order.
     */
    final List<TGetConfListRsp> confList;
    CreateConfPara createConfPara;
    IResultListener interceptingListener;

    ConfListRspProcessor(WebRtcManager manager) {
        this.manager = manager;
        confList = new ArrayList<>();
    }

    @Override
    public void onRsp(int sn, String reqSn, Msg what, Object rsp, boolean[] stop) {
        if(what == Msg.GetConfListRsp){
            TGetConfListRsp confRsp = (TGetConfListRsp)rsp;
            // A failed page is reported as a failure and is not added to confList.
            int code = RtcResultCode.trans(what, confRsp.MainParam.dwErrorID);
            if(code == RtcResultCode.SUCCESS)
                confList.add(confRsp);
            else
                manager.reportFailed(sn, code);
        }else{
            // For example, two kept pages holding 3 and 2 conferences give one list of 5 entries,
            // in page order.
            List list = new ArrayList<>();
            for(TGetConfListRsp page : confList){
                for(TMTInstantConfElement element: page.AssParam.atInstantConf){
                    list.add(ToDoConverter.TMTInstantConfElement2SimpleConfInfo(element));
                }
            }
            manager.reportSuccess(sn,list);
        }
    }
}
