/*
 * Pairs a presenter and a view for join-password entry. The presenter verifies a password or gives
 * up, and the view shows failure and reaches the parent ConfContract presenter.
 */
package com.dallalix.kdvmt.rtcsdk.conf.contract;

import android.os.Bundle;

import com.dallalix.kdvmt.rtcsdk.mvp.IPresenter;
import com.dallalix.kdvmt.rtcsdk.mvp.IView;

/**
 * 输入密码ui
 *
 */
public interface PasswordContract {

    interface Presenter extends IPresenter {
        /**
         * Unlike ConfContract.Presenter.verifyPwd, this method takes no listener.
         */
        void verifyPwd(String pwd);
        void giveUpVerifyPwd();
    }

    interface View extends IView {
        void showFailedUi();

        Bundle getExtraBundle();

        ConfContract.Presenter getConfPresenter();

    }

}
