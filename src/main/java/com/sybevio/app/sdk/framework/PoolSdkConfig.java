/*
 * Loads poolsdk.properties from the assets into one static Properties read by getConfigByKey. A
 * key is null until loaded or when absent, and a failed load is only logged.
 */
package com.sybevio.app.sdk.framework;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PoolSdkConfig {
    private static final Properties config = new Properties();

    public static void readPoolSdkConfigData(Context context) {
        try (InputStream in = context.getAssets().open("poolsdk.properties")) {
            config.load(in);
        } catch (IOException e) {
            PoolSdkLog.logError("poolsdk.properties: " + e);
        }
    }

    public static String getConfigByKey(String key) {
        return config.getProperty(key);
    }
}
