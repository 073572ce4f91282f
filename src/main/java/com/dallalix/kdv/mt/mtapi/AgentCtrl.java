/*
 * Static bridge from Java to native code for log upload and packing, server-connection notices,
 * performance data and crash-log reporting. Every method except main is declared native and has no
 * Java body, so the int result and any side effect come from the native library, which must be
 * loaded in the JVM before any call or the call throws UnsatisfiedLinkError. Each operation comes
 * as a pair, the second adding a trailing int.
 */
package com.dallalix.kdv.mt.mtapi;

public class AgentCtrl
{
	/**
	 * Private so no instance can be made; callers use the static methods directly.
	 */
	private AgentCtrl()
	{      
	}	
	 
    /*====================================================================
    函数名      ：AgentStartUploadLogReq
    功能        ：mtc上传日志信息
    返回值说明  ：EmMtApiRet

====================================================================*/
    public static native int AgentStartUploadLogReq();
    /**
     * Java links each native method to the library by class, method name and, for overloaded
     * methods like this pair, argument signature, so renaming a method or changing a parameter
     * type here breaks the link unless the native side changes too.
     */
    public static native int AgentStartUploadLogReq(int nSeq);    
      
    /*====================================================================
    函数名      ：AgentShoudConnectServersReportCmd
    功能        ：APS通知MTC连接服务器信息
    返回值说明  ：EmMtApiRet

====================================================================*/
    public static native int AgentShoudConnectServersReportCmd(StringBuffer strXml);
    /**
     * The text in the StringBuffer is handed to native code as-is; its format is neither built nor
     * checked in Java.
     */
    public static native int AgentShoudConnectServersReportCmd(StringBuffer strXml,int seqnum);    
      
    /*====================================================================
    函数名      ：AgentReportAgentMtPFMInfo
    功能        ：MTC向APS上报采集的性能信息
    返回值说明  ：EmMtApiRet

====================================================================*/
    public static native int AgentReportAgentMtPFMInfo(StringBuffer strXml);
    public static native int AgentReportAgentMtPFMInfo(StringBuffer strXml,int seqnum);    
      
    /*====================================================================
    函数名      ：AgentCrashLogReportCmd
    功能        ：MTC上报异常日志到APS
    返回值说明  ：EmMtApiRet

====================================================================*/
    public static native int AgentCrashLogReportCmd(StringBuffer strXml);
    public static native int AgentCrashLogReportCmd(StringBuffer strXml,int seqnum);    
      
    /*====================================================================
    函数名      ：AgentSetPackLogInfoCmd
    功能        ：MTC打包完日志文件的压缩包名称及完整路径信息
    返回值说明  ：EmMtApiRet

====================================================================*/
    public static native int AgentSetPackLogInfoCmd(StringBuffer strXml);
    public static native int AgentSetPackLogInfoCmd(StringBuffer strXml,int seqnum);    
      
    /*====================================================================
    函数名      ：AgentPackFileStateReq
    功能        ：获取MTC的日志打包、上传状态
    返回值说明  ：EmMtApiRet

====================================================================*/
    public static native int AgentPackFileStateReq(StringBuffer strXml);
    public static native int AgentPackFileStateReq(StringBuffer strXml,int seqnum); 
	
	
	
	
	
	
	public static void main(String[] args) {
	}
}
