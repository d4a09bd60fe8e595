/*
 * Plays the game in tests: each callback of all three interfaces is printed and appended to heard
 * as a short string, so tests can check the exact order of calls.
 */
package com.pridevio.other.sdk;

import com.pridevio.sdk.callback.ExitCallBack;
import com.pridevio.sdk.callback.LoginCallBack;
import com.pridevio.sdk.callback.PayStatusCallBack;

import java.util.ArrayList;
import java.util.List;

/** The game: prints and records what its callbacks hear. */
class Game implements LoginCallBack, PayStatusCallBack, ExitCallBack {

    /**
     * Tests read and clear it directly; a login is stored as "sid " plus the sid.
     */
    final List<String> heard = new ArrayList<>();

    private void hear(String what) {
        System.out.println("game heard: " + what);
        heard.add(what);
    }

    @Override public void loginSuccess(String sid) { hear("sid " + sid); }
    @Override public void switchAccount() { hear("switchAccount"); }
    @Override public void paySuccess() { hear("paySuccess"); }
    @Override public void closePay() { hear("closePay"); }
    @Override public void exit() { hear("exit"); }
}
