/*
 * The contract a channel fulfils for the framework: application and activity setup, login, pay,
 * account switch, lifecycle forwarding and exit. Every method returns void, so outcomes reach the
 * game only through the callbacks passed in.
 */
package com.pridevio.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.hnyl.core.YLPayParams;
import com.hnyl.core.model.PayBean;
import com.pridevio.sdk.callback.ExitCallBack;
import com.pridevio.sdk.callback.LoginCallBack;
import com.pridevio.sdk.callback.PayStatusCallBack;

public interface MWChannels {

    void onApplicationInit(Application application, String... strings);
    void init(Activity activity, boolean b, ReportData reportData, String... strings);
    void login(Activity activity, LoginCallBack loginCallBack);
    void pay(YLPayParams extraData, PayBean payBean, PayStatusCallBack payStatusCallBack);
    /**
     * Takes no callback, so its outcome goes through the LoginCallBack given to login; the tests
     * expect switchAccount, then a new sid.
     */
    void switchAccountLogin();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onPause(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void exitGame(Activity activity, ExitCallBack exitCallBack);
}
