package com.sybevio.app.sdk.application;

import android.app.Application;

import com.bun.miitmdid.core.MdidSdkHelper;

/** The Pool SDK's Application: asks the device-identifier SDK for the ids at start. */
public class PoolBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MdidSdkHelper.InitSdk(this, true, new PoolBaseApplication$1(this));
    }
}
