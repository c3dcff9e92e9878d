/*
 * Writes SDK errors to the Android log at error level under the tag PoolSdk.
 */
package com.sybevio.app.sdk.framework;

import android.util.Log;

public class PoolSdkLog {
    public static void logError(String msg) {
        Log.e("PoolSdk", msg);
    }
}
