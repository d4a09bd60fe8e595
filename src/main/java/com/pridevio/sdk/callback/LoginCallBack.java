/*
 * Carries a login's session id, or an account switch, back to the game.
 */
package com.pridevio.sdk.callback;

public interface LoginCallBack {

    void loginSuccess(String sid);

    void switchAccount();
}
