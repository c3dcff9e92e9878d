// Stand-in for the Xiaomi game SDK (sign-in and billing service): one account a device, never paid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Collections;
import java.util.Random;
import java.util.UUID;

public class MiCommplatform {
    private static final long DEVICE_UID = new Random().nextLong() & Long.MAX_VALUE;
    private static MiCommplatform instance;
    private boolean userAgreed;

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance = new MiCommplatform();
        Log.i("MiCommplatform", "Init " + appInfo);
        listener.finishInitProcess(Collections.emptyList(), 0);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (userAgreed) {
            listener.finishLoginProcess(0, new MiAccountInfo(DEVICE_UID, UUID.randomUUID().toString(), "player" + DEVICE_UID % 1000));
        } else {
            listener.finishLoginProcess(-102, null);
        }
    }

    /**
     * Always answers -18004 at once without showing anything, unlike the Xiaomi SDK, whose payment
     * screen reports how the player finished.
     */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i("MiCommplatform", "miUniPay " + buyInfo);
        listener.finishPayProcess(-18004);
    }

    public void submitRoleData(Activity activity, RoleData data) {
        Log.i("MiCommplatform", "submitRoleData " + data);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(10001);
    }
}
