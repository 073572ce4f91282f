/*
 * Single-method callback interface that receives one String parameter per call.
 */
package com.dallalix.kdv.mt.mtapi;

public interface IMtcCallback {
	public void Callback(String param);
}
