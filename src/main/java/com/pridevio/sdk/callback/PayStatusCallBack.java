/*
 * Tells the game that a payment succeeded or the pay flow closed.
 */
package com.pridevio.sdk.callback;

public interface PayStatusCallBack {

    void paySuccess();

    void closePay();
}
