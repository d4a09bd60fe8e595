// Stand-in for the UC game SDK.
package cn.gundam.sdk.shell.even;

/** Its @Subscribe(event = N) methods receive the SDK's events. */
public abstract class SDKEventReceiver {
}
