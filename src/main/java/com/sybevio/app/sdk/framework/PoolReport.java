/*
 * Device ids, null until PoolBaseApplication's identifier callback fills them.
 */
package com.sybevio.app.sdk.framework;

public class PoolReport {
    public static String oaid;
    public static String vaid;
    public static String aaid;
}
