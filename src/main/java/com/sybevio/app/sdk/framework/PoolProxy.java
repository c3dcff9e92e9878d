package com.sybevio.app.sdk.framework;

import android.app.Activity;

/** A channel of the Pool SDK: the game sets the three listeners and calls it from its Activity. */
public abstract class PoolProxy {
    /** The Pool server's user id from the last checked login; the pay order sends it. */
    protected static String sdkUserId;
    protected PoolChannelParams sdkChannelParams;
    protected String loginCustomString;
    public PoolLoginListener loginListener;
    public PoolPayListener payListenter;
    public PoolExitDialogListener exitDialogListener;

    public abstract void getChannelParams();

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void login(Activity activity, String custom);

    public abstract void pay(Activity activity, PoolPayInfo payInfo);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void submitRoleData(Activity activity, PoolRoleInfo roleInfo);

    public abstract boolean hasExitDialog();

    public abstract void showExitDialog(Activity activity);

    public abstract String verifyRealName(Activity activity);

    protected PoolLoginInfo createLoginInfo() {
        return new PoolLoginInfo();
    }

    protected String createPayCreateOrderUrl() {
        return PoolSdkConfig.getConfigByKey("poolServerUrl") + "/pay/createOrder";
    }
}
