// Stand-in for the pay core.
package com.hnyl.core;

public class YLPayParams {
}
