/*
 * Sends a login's five fields to the Pool server's /login/check. On a code 0 reply it records the
 * server's other value and user id, then tells the listener; on any other outcome it passes the
 * failure text on.
 */
package com.sybevio.app.sdk.framework;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** Checks a channel login with the Pool server; the listener hears the answer on the main thread. */
public class PoolLoginChecker extends PoolServerRequest {
    private final PoolLoginInfo loginInfo;
    private final PoolLoginListener listener;

    public PoolLoginChecker(PoolLoginInfo loginInfo, PoolLoginListener listener) {
        this.loginInfo = loginInfo;
        this.listener = listener;
    }

    public void startCheck() {
        // Without a poolServerUrl key the address begins with null, so new URL throws and
        // onLoginFailed hears why.
        post(PoolSdkConfig.getConfigByKey("poolServerUrl") + "/login/check", new Handler(Looper.getMainLooper())::post,
                "openId", loginInfo.openId, "token", loginInfo.token, "timestamp", loginInfo.timestamp,
                "custom", loginInfo.custom, "userName", loginInfo.userName);
    }

    @Override
    void onAnswer(JSONObject data) {
        loginInfo.other = data.optString("other");
        PoolProxy.sdkUserId = data.optString("userId");
        listener.onLoginSuccess(loginInfo);
    }

    @Override
    void onFailed(String message) {
        listener.onLoginFailed(message);
    }
}
