/*
 * Empty marker type that views implement to satisfy IContact's bound.
 */
package com.dallalix.kdvmt.rtcsdk.mvp;

public interface IView {
}
