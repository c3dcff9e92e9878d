/*
 * When the application is created, reads the pool SDK configuration and initializes MiCommplatform
 * with the configured appId and appKey. Both init callbacks are left empty.
 */
package com.sybevio.app.sdk.application;

import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class PoolSDKApplication extends PoolBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MiAppInfo appInfo = new MiAppInfo();
        // The configuration has to be loaded here, before the getConfigByKey lookups below.
        PoolSdkConfig.readPoolSdkConfigData(this);
        appInfo.setAppId(PoolSdkConfig.getConfigByKey("appId"));
        appInfo.setAppKey(PoolSdkConfig.getConfigByKey("appKey"));

        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> loginMethod, int gameConfig) {

            }

            @Override
            public void onMiSplashEnd() {

            }
        });
    }
}
