/*
 * Empty marker interface that notification listeners such as IKdConfingEventListener extend.
 */
package com.dallalix.kdvmt.rtcsdk.api;

public interface IKdNtfListener {
}
