/*
 * Lets a channel tell the game that it is exiting.
 */
package com.pridevio.sdk.callback;

public interface ExitCallBack {

    void exit();
}
