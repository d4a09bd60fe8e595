/*
 * Holds one shared pair of game callbacks so other code can report back without a reference to the
 * game: setUserLoginRet hands a sid to the login callback, and setData signals payment success.
 */
package com.pridevio.other.sdk;

import com.pridevio.sdk.callback.LoginCallBack;
import com.pridevio.sdk.callback.PayStatusCallBack;

public class UCCode {

    private static final UCCode INSTANCE = new UCCode();

    private LoginCallBack loginCallBack;
    private PayStatusCallBack payStatusCallBack;

    public static UCCode getInstance() {
        return INSTANCE;
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public PayStatusCallBack getPayStatusCallBack() {
        return payStatusCallBack;
    }

    public void setPayStatusCallBack(PayStatusCallBack payStatusCallBack) {
        this.payStatusCallBack = payStatusCallBack;
    }

    /**
     * The matching setter must have run first; with no callback stored this call throws
     * NullPointerException.
     */
    public void setUserLoginRet(String sid) {
        loginCallBack.loginSuccess(sid);
    }

    public void setData() {
        payStatusCallBack.paySuccess();
    }
}
