/*
 * Binds a view type to a presenter type; newPresenter builds the presenter.
 */
package com.dallalix.kdvmt.rtcsdk.mvp;

public interface IContact<V extends IView, P extends IPresenter> {
    P newPresenter(V v);
}
