/*
 * Adapts a third-party game SDK to the MWChannels interface. onApplicationInit reads the game id
 * from an asset JSON config, init registers one event receiver and starts the SDK, and login, pay,
 * account switching and exit forward to the SDK. Results arrive later through the receiver's
 * annotated handlers, which pass them to callbacks held in the UCCode singleton or in fields here.
 * The activity field is set only by login, so pay, switchAccountLogin and the handlers' repeat
 * logins use the activity from the last login call.
 */
package com.pridevio.other.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.hnyl.core.YLPayParams;
import com.hnyl.core.model.PayBean;
import com.pridevio.sdk.base.MWChannels;
import com.pridevio.sdk.base.ReportData;
import com.pridevio.sdk.callback.ExitCallBack;
import com.pridevio.sdk.callback.LoginCallBack;
import com.pridevio.sdk.callback.PayStatusCallBack;
import com.pridevio.sdk.utils.FileObtainUtil;
import com.pridevio.sdk.utils.LogUtil;

import org.json.JSONObject;

public class UCChannelSDK implements MWChannels {

    private Activity activity;
    private SDKParams sdkParams;
    private ExitCallBack exitCallBack;
    /**
     * Built once per instance, so the unregister and register calls in init and onDestroy always
     * act on the same object.
     */
    private final SDKEventReceiver receiver = eventReceiver();

    // Default game id, replaced by "appId" from the asset channel config
    private int gameId = 0;
    /**
     * Set before initSdk is called, so initSdk runs at most once per instance, even if that call
     * throws AliLackActivityException.
     */
    private boolean isInit = false;
    /**
     * Set by login and never cleared, so every later run of the event 1 handler also starts a
     * login.
     */
    private boolean isLogin = false;
    /**
     * Becomes true only in the event 1 handler; until then login just stores its callback and
     * returns.
     */
    private boolean isUCInit = false;

    private String TAG = "PRIDEVIO_UC";

    @Override
    public void onApplicationInit(Application application, String... strings) {
        Log.e(TAG, "onApplicationInit");
        String appConfigContent = FileObtainUtil.
                getAssetConfigs(application, "pridevio_channel_config.json");
        try {
            JSONObject jsonObject = new JSONObject(appConfigContent);
            // A missing "appId" key or a non-numeric value such as "12a" throws here. The
            // exception is caught below, and gameId keeps its previous value.
            String appId = jsonObject.getString("appId");
            gameId = Integer.parseInt(appId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void init(Activity activity, boolean b, ReportData reportData, String... strings) {
        //在此初始化SDK,并监听回调
        //此处注册全局事件监听对象。
        Log.e(TAG, "init");
        // The receiver is registered before initSdk so that the init-success handler is in place
        // when that event arrives. It is unregistered first, so repeated calls keep one registration.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);

        //设置初始化时需要的参数
        ParamInfo sdkParamInfo = new ParamInfo();
        // onApplicationInit must run before init, or the SDK is given the default gameId of 0.
        sdkParamInfo.setGameId(gameId);
        sdkParamInfo.setOrientation(UCOrientation.PORTRAIT);

        // Kept in a field because login passes the same params. Login runs only after isUCInit is
        // true, which needs init to have run, so it never sees a null value here.
        sdkParams = new SDKParams();
        sdkParams.put("gameParams", sdkParamInfo);

        try {
            if (!isInit) {
                isInit = true;
                UCGameSdk.defaultSdk().initSdk(activity, sdkParams);
            }
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void login(Activity activity, LoginCallBack loginCallBack) {
        //在此登录,并返回登录结果
        Log.e(TAG, "login");
        this.activity = activity;
        isLogin = true;
        UCCode.getInstance().setLoginCallBack(loginCallBack);
        // Login is retried from the init-success event if the SDK is not ready yet
        if(!isUCInit) return;
        try {
            UCGameSdk.defaultSdk().login(activity, sdkParams);
        } catch (AliLackActivityException | AliNotInitException e) {
            e.printStackTrace();
            LogUtil.e("错误：" + e.toString());
        }
    }

    @Override
    public void pay(YLPayParams extraData, PayBean payBean, PayStatusCallBack payStatusCallBack) {
        //在此充值,并返回充值结果

        UCCode.getInstance().setPayStatusCallBack(payStatusCallBack);

        // This local variable shadows the field, so the login params are not reused. Each payment
        // sends only the six values from the server-provided channel data.
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("accountId", payBean.getChannel_data().getAccountId());
        sdkParams.put("notifyUrl", payBean.getChannel_data().getNotifyUrl());
        sdkParams.put("cpOrderId", payBean.getChannel_data().getCpOrderId());
        sdkParams.put("amount", payBean.getChannel_data().getAmount());
        sdkParams.put("signType", payBean.getChannel_data().getSignType());
        sdkParams.put("sign", payBean.getChannel_data().getSign());

        LogUtil.d("sdkParams:%s", sdkParams.toString());
        try {
            // Uses the activity stored by login, so pay before any login passes a null activity.
            UCGameSdk.defaultSdk().pay(activity, sdkParams);
        } catch (AliLackActivityException | AliNotInitException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchAccountLogin() {
        //在此切换账号,并返回登录结果
        try {
            // The result comes back through the event 13 and 14 handlers. On success, the user is
            // asked to switch accounts and is logged in again.
            UCGameSdk.defaultSdk().logout(activity, null);
        } catch (AliLackActivityException | AliNotInitException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //在此获取相关页面的返回值
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // After this, no handler runs until init registers the receiver again.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
    }

    @Override
    public void exitGame(Activity activity, ExitCallBack exitCallBack) {
        //在此退出,并返回退出结果
        this.exitCallBack = exitCallBack;
        try {
            // The event 15 handler uses the exitCallBack stored just above. The event 16 handler
            // only logs.
            UCGameSdk.defaultSdk().exit(activity, null);
        } catch (AliLackActivityException | AliNotInitException e) {
            e.printStackTrace();
        }
    }

    private SDKEventReceiver eventReceiver(){
        return new SDKEventReceiver(){

            @Subscribe(event = 1)
            private void onInitSucc(){
                LogUtil.d("初始化成功");
                isUCInit = true;
                // This replays a login requested before init finished, using the activity and
                // callback saved by that login call.
                if (isLogin){
                    login(activity, UCCode.getInstance().getLoginCallBack());
                }
            }

            @Subscribe(event = 2)
            private void onInitFailed(String msg){
                LogUtil.d("初始化失败:" + msg);
            }

            @Subscribe(event = 4)
            private void onLoginSucc(String sid){
                LogUtil.d("登录成功,sid:" + sid);
                UCCode.getInstance().setUserLoginRet(sid);
            }

            @Subscribe(event = 5)
            private void onLoginFailed(String msg){
                LogUtil.d("登录失败:" + msg);
            }


            @Subscribe(event = 7)
            private void onCreateOrderSucc(OrderInfo orderInfo){
                if (orderInfo != null) {
                    // The order details are not passed on; a non-null orderInfo just triggers
                    // setData.
                    UCCode.getInstance().setData();

                }
            }

            @Subscribe(event = 8)
            private void onPayUserExit(OrderInfo orderInfo){
                if (orderInfo != null) {
                    LogUtil.i("⽀付界⾯关闭: callback orderInfo = ");
                }
                // Runs whether or not orderInfo is null, and relies on pay having stored a
                // PayStatusCallBack first.
                UCCode.getInstance().getPayStatusCallBack().closePay();
            }

            @Subscribe(event = 13)
            private void onLogoutSucc(){
                LogUtil.d("退出账号成功");
                UCCode.getInstance().getLoginCallBack().switchAccount();
                // Logs in again with the stored callback, so after a logout the SDK login screen
                // is shown again.
                login(activity, UCCode.getInstance().getLoginCallBack());
            }

            @Subscribe(event = 14)
            private void onLogoutFailed(){
                LogUtil.e("退出账号失败");
            }

            @Subscribe(event = 15)
            private void onExitSucc() {
                LogUtil.e("SDK退出");
                exitCallBack.exit();
                // The activity is finished before System.exit(0) ends the process, so nothing
                // after this line runs.
                activity.finish();
                System.exit(0);
            }

            @Subscribe(event = 16)
            private void onExitCanceled(){
                LogUtil.e("放弃退出，继续游戏");
            }

            @Subscribe(event = 23)
            private void onAccountSwitchRequest(String  msg){
                // Only notifies the login callback; unlike the logout-success handler, this does
                // not log in again.
                UCCode.getInstance().getLoginCallBack().switchAccount();
            }

        };
    }

}
