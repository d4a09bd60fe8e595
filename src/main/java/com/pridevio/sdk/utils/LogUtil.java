/*
 * Logs debug, error and info messages to Android's log under one tag.
 */
package com.pridevio.sdk.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "PRIDEVIO_SDK";

    public static void d(String msg, Object... args) {
        // With no args, msg skips String.format, so a literal % needs no escaping.
        Log.d(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
