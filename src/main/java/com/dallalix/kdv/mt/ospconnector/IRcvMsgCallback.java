package com.dallalix.kdv.mt.ospconnector;

/**
 * Implemented by the caller and registered through Connector.Setcallback. buffLen is a signed
 * short, so its value is at most 32767.
 */
public interface IRcvMsgCallback {
	/**
     * 接受到消息回调。
     * 
     * @param setNode 当前node 
     * @param msgBuff 消息体
     * @param buffLen 消息体长度
     */
	void Callback(long setNode, byte[] msgBuff, short buffLen, long srcNode, long srcApp, long dstNode, long dstApp);
}
