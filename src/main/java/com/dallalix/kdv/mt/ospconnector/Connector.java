package com.dallalix.kdv.mt.ospconnector;

/**
 * Static native wrapper around the connector library, which is loaded once when this class is
 * first initialized.
 */
public class Connector {
    /**
     * OspConnectorConn returns this node value when the connection fails. Compare each result
     * against it before using the result as a node.
     */
    public static final int INVALID_NODE = 0;

    static {
        // Load failures are only printed, not rethrown, so class initialization still succeeds.
        // Any native method called after such a failure then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("ospconnectordll");
        } catch (SecurityException ex) {
            // Thrown when a security manager forbids loading the library.
            System.out.println(ex.toString());
        } catch (UnsatisfiedLinkError e1) {
            // Raised when the library cannot be found or linked on this platform.
            System.out.println(e1.toString());
        } catch (NullPointerException e2) {
            System.out.println(e2.toString());
        }
    }

    /**
     * Holds only static members, so no instances are made.
     */
    private Connector() {
    }

    //////////////////////////////////////////////////////
    //函数名
    //    Setcallback
    //功能
    //    设置收消息回调。
    //参数
    //    callback:回调的类
    //返回值说明
    //    无
    //////////////////////////////////////////////////////
    public static native void Setcallback(IRcvMsgCallback callback);
    //////////////////////////////////////////////////////
    //函数名
    //    IsOspConnectorInitd
    //功能
    //    connector是否已初始化。
    //参数
    //    无
    //返回值说明
    //    true表示已初始化，false表示未初始化
    //////////////////////////////////////////////////////
    public static native boolean IsOspConnectorInitd();

    //////////////////////////////////////////////////////
    //函数名
    //    CreateOspConnector
    //功能
    //    创建connector。
    //参数
    //    protocol协议类型
    //返回值说明
    //    true表示成功，false表示失败 
    //////////////////////////////////////////////////////
    public static native boolean CreateOspConnector(String chSrcIp, short wLocalPort, byte byDstLevel, 
            short wRemotePort, int protocol, int initTime);
    
    //////////////////////////////////////////////////////
    //函数名
    //    OspConnectorInit
    //功能
    //    初始化connector。
    //参数
    //    BiDirectConn 是否是双向连接
    //    onLocalPort 本地端口
    //    chLocalIp 本地IP  
    //返回值说明
    //    true表示成功，false表示失败 
    //////////////////////////////////////////////////////
    public static native boolean OspConnectorInit(boolean BiDirectConn, short onLocalPort, String chLocalIp);

    //////////////////////////////////////////////////////
    //函数名
    //    RelaseOspConnector
    //功能
    //    对应OspConnectorInit的反初始化。
    //参数
    //
    //返回值说明
    //    true表示成功，false表示失败
    //////////////////////////////////////////////////////
    public static native boolean RelaseOspConnector();

    //////////////////////////////////////////////////////
    //函数名
    //    PostOspMsg
    //功能
    //    发送消息接口。
    //参数
    //    wMsg 发送消息号
    //    pContent 发送消息内容
    //    wLen 内容字节数
    //    targetnode 目标node
    //////////////////////////////////////////////////////
    public static native int PostOspMsg(int wMsg, byte[] pContent, int wLen, long targetnode, long destapp, long rcvnode, long destapp2, int dstinstid);
    
    //////////////////////////////////////////////////////
    //函数名
    //    OspConnectorDisConn
    //功能
    //    断开连接
    //参数
    //    curNode 当前node
    //返回值说明
    //    true表示成功，false表示失败
    //////////////////////////////////////////////////////
    public static native boolean OspConnectorDisConn(int curNode);

    //////////////////////////////////////////////////////
    //函数名
    //    OspConnectorConn
    //功能
    //    进行连接，返回node。
    //参数
    //    chConnectIp 连接IP
    //    wPort 连接端口
    //    maxTimeOut 超时时间
    //    numTryConnect 重试次数
    //    chlocalIp 本地IP
    //返回值说明
    //    INVALID_NODE 表示连接失败，其他表示成功
    //////////////////////////////////////////////////////
    public static native int OspConnectorConn(String chConnectIp, int wPort, short maxTimeOut, byte numTryConnect,
                                                       int seqNum, StringBuffer chlocalIp);

    //////////////////////////////////////////////////////
    //函数名
    //    SetOspNodeDiscCBReg
    //功能
    //    注册node断链通知
    //参数
    //    setNode 当前node
    //    rapp 接收通知的app
    //    sapp 发送通知的app
    //////////////////////////////////////////////////////
    public static native int SetOspNodeDiscCBReg(long setNode, short rapp, short sapp);
    
    //////////////////////////////////////////////////////
    //函数名
    //    OspTelnetInit
    //功能
    //    初始化ospTelnet功能
    //参数
    //    
    //返回值说明
    //    true表示成功，false表示失败
    //////////////////////////////////////////////////////
    public static native boolean OspTelnetInit();

    //////////////////////////////////////////////////////
    //函数名
    //    OnSetUseOspTelnetCfgCmd
    //功能
    //    设置是否开启telnet特性
    //参数
    //    bFlag:是否开启telnet
    //返回值说明
    //    true表示成功，false表示失败
    //////////////////////////////////////////////////////
    public static native boolean OnSetUseOspTelnetCfgCmd(boolean bFlag);
    
    //////////////////////////////////////////////////////
    //函数名
    //    MAKEIID
    //功能
    //   制作IID
    //参数
    //    instid:实例号
    //    appid：应用ID
    //返回值说明
    //    返回iid
    //////////////////////////////////////////////////////
    public static native long MAKEIID(short instid, short appid);
}
