/*
 * A shared static init flag; the tests expect the channel's onCreate to clear it.
 */
package com.sybevio.app.sdk.framework;

public class PoolSdkHelper {
    public static boolean hasInit;
}
