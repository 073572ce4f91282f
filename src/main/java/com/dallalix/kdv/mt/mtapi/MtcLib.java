package com.dallalix.kdv.mt.mtapi;

/**
 * Static native entry points that register the event callback of the terminal library and start
 * its service. The library is loaded once when this class is first initialized.
 */
public class MtcLib {

    static {
        // Load failures are only printed, as Connector does; a native method called after such a
        // failure throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("mtcapi");
        } catch (SecurityException ex) {
            System.out.println(ex.toString());
        } catch (UnsatisfiedLinkError e1) {
            System.out.println(e1.toString());
        } catch (NullPointerException e2) {
            System.out.println(e2.toString());
        }
    }

    /**
     * Holds only static members, so no instances are made.
     */
    private MtcLib() {
    }

    //////////////////////////////////////////////////////
    //函数名
    //    Setcallback
    //功能
    //    设置事件回调，库的所有事件（响应、通知）均以json字符串经此回调上报。
    //参数
    //    callback:回调的类，库持有其引用
    //返回值说明
    //    无
    //////////////////////////////////////////////////////
    public static native void Setcallback(IMtcCallback callback);

    //////////////////////////////////////////////////////
    //函数名
    //    StartMtService
    //功能
    //    启动终端服务，启动完成后上报事件StartMtService_Rsp。
    //参数
    //    无
    //返回值说明
    //    0表示请求已接受
    //////////////////////////////////////////////////////
    public static native int StartMtService();

    //////////////////////////////////////////////////////
    //函数名
    //    RtcSendOfferReq
    //功能
    //    发送本端推流连接的offer，平台以事件RtcSendAnswer_Rsp上报其answer。
    //参数
    //    offer:SDP
    //返回值说明
    //    0表示请求已接受
    //////////////////////////////////////////////////////
    public static native int RtcSendOfferReq(StringBuffer offer);

    //////////////////////////////////////////////////////
    //函数名
    //    RtcRecvAnswerCmd
    //功能
    //    应答平台对本端拉流连接的offer（事件RtcRecvOffer_Ntf）。
    //参数
    //    answer:SDP
    //返回值说明
    //    0表示请求已接受
    //////////////////////////////////////////////////////
    public static native int RtcRecvAnswerCmd(StringBuffer answer);
}
