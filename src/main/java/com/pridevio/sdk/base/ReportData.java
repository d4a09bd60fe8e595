package com.pridevio.sdk.base;

/** Report data that the framework hands to a channel's init. */
public class ReportData {
}
