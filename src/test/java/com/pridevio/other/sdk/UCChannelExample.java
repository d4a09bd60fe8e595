/*
 * Runs the channel through application init, activity init, login, pay and account switch in turn,
 * with one Game printing each callback it hears. It asserts nothing, so it fails only if a call
 * throws.
 */
package com.pridevio.other.sdk;

import android.app.Activity;

import com.hnyl.core.YLPayParams;
import com.hnyl.core.model.PayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The example: the game SDK framework's part, on Robolectric's Android. */
@RunWith(RobolectricTestRunner.class)
public class UCChannelExample {

    @Test
    public void run() {
        // setup() takes the Activity through create, start and resume; UCGameSdk calls throw
        // AliLackActivityException when given a null one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Game game = new Game();
        UCChannelSDK channel = new UCChannelSDK();
        channel.onApplicationInit(RuntimeEnvironment.getApplication());
        channel.init(activity, false, null);
        channel.login(activity, game);
        channel.pay(new YLPayParams(), new PayBean(new PayBean.ChannelData("account-1", "notify-url", "order-1", "6.00", "MD5", "sign")), game);
        channel.switchAccountLogin();
    }
}
