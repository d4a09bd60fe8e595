// Stand-in for the UC game SDK.
package cn.gundam.sdk.shell.open;

public class OrderInfo {
}
