/*
 * Checks how UCChannelSDK turns calls and UC SDK events into Game callbacks by comparing each
 * Game's heard list. UCGameSdk.defaultSdk() is one process-wide instance whose receivers, init
 * flag and login count outlive each test. Events that the SDK would raise on its own are raised
 * here with deliver.
 */
package com.pridevio.other.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;

import cn.gundam.sdk.shell.open.OrderInfo;
import cn.uc.gamesdk.UCGameSdk;

import com.hnyl.core.YLPayParams;
import com.hnyl.core.model.PayBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UCChannelSDKTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final UCChannelSDK channel = new UCChannelSDK();
    private final Game game = new Game();

    @After
    public void destroy() {
        // The second test shows that onDestroy stops SDK events from reaching the game, so later
        // tests' events cannot reach this game.
        channel.onDestroy(activity);
    }

    private void initWithConfig() {
        channel.onApplicationInit(RuntimeEnvironment.getApplication());
        channel.init(activity, false, null);
    }

    private void loggedIn() {
        initWithConfig();
        channel.login(activity, game);
    }

    @Test
    public void configuredGameIdReachesSdkAndMissingConfigFailsInit() {
        loggedIn();
        // The app's assets configure game id 1234567; the sid is that id, a dash and a login count
        // that keeps rising across tests.
        assertTrue(game.heard.get(0).startsWith("sid 1234567-"));

        UCChannelSDK unconfigured = new UCChannelSDK();
        unconfigured.onApplicationInit(new Application() {
            // System assets lack the app's own asset files, so this channel finds no config and
            // its init fails.
            @Override public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
        });
        unconfigured.init(activity, false, null);
        game.heard.clear();
        unconfigured.login(activity, game);
        unconfigured.onDestroy(activity);
        assertEquals(List.of(), game.heard);
    }

    @Test
    public void initIsReadyOnlyAfterInitSuccessAndAttemptedOnce() {
        // An init before onApplicationInit, then a login: neither is answered, and the configured
        // init does not replay them. Only the sid raised by hand is heard, and nothing is heard
        // after onDestroy.
        channel.init(activity, false, null);
        channel.login(activity, game);
        initWithConfig();
        UCGameSdk.defaultSdk().deliver(4, "s");
        channel.onDestroy(activity);
        UCGameSdk.defaultSdk().deliver(4, "s");
        assertEquals(List.of("sid s"), game.heard);
    }

    @Test
    public void loginBeforeInitIsReplayedOnInitSuccess() {
        // Here login comes before any init, and it is answered once init succeeds.
        channel.login(activity, game);
        assertEquals(List.of(), game.heard);
        initWithConfig();
        assertTrue(game.heard.get(0).startsWith("sid 1234567-"));
    }

    @Test
    public void payClosesUnpaidSucceedsOnOrderAndNeedsLogin() {
        PayBean bean = new PayBean(new PayBean.ChannelData("acc", "url", "order-1", "6.00", "MD5", "sign"));
        initWithConfig();
        // Pay before login leaves no trace. The next pay reaches UCGameSdk, which answers with
        // event 8, heard as closePay; event 7 with an OrderInfo gives paySuccess.
        channel.pay(new YLPayParams(), bean, game);
        channel.login(activity, game);
        channel.pay(new YLPayParams(), bean, game);
        UCGameSdk.defaultSdk().deliver(7, new OrderInfo());
        assertEquals(List.of(game.heard.get(0), "closePay", "paySuccess"), game.heard);
    }

    @Test
    public void switchAccountLogsOutThenLogsInAgain() {
        loggedIn();
        // Expects switchAccount, then a new sid that differs because logins are counted. Event 23
        // raised afterwards adds one more switchAccount and no new login.
        channel.switchAccountLogin();
        UCGameSdk.defaultSdk().deliver(23, "switch requested");
        List<String> heard = game.heard;
        assertEquals(List.of(heard.get(0), "switchAccount", heard.get(2), "switchAccount"), heard);
        assertTrue(heard.get(2).startsWith("sid ") && !heard.get(2).equals(heard.get(0)));
    }

    @Test
    public void exitTellsGameFinishesActivityThenEndsProcess() {
        loggedIn();
        // checkPermission allows everything else, including the reset in finally, while checkExit
        // refuses, so ending the VM inside exitGame becomes a SecurityException. From JDK 18 on,
        // installing this needs -Djava.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) { }
            @Override public void checkExit(int status) { throw new SecurityException(); }
        });
        try {
            assertThrows(SecurityException.class, () -> channel.exitGame(activity, game));
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals("exit", game.heard.get(1));
        assertTrue(activity.isFinishing());
    }
}
