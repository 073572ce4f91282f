/*
 * Presenter lifecycle contract: subscribe starts its work, and unSubscribe ends it.
 */
package com.dallalix.kdvmt.rtcsdk.mvp;

public interface IPresenter {
    void subscribe();
    void unSubscribe();
}
