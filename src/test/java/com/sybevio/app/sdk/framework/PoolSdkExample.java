package com.sybevio.app.sdk.framework;

import org.junit.Test;

/** The README's example: plays a game's part against the Pool server stand-in and prints what comes back. */
public class PoolSdkExample extends PoolGame {
    @Test
    public void play() throws Exception {
        System.out.println("PoolReport ids: " + PoolReport.oaid + " " + PoolReport.vaid + " " + PoolReport.aaid);
        channel.getChannelParams();
        System.out.println("channel params: " + channel.sdkChannelParams.appId + " " + channel.sdkChannelParams.appKey);
        System.out.println("login: " + login(2));
        System.out.println("verifyRealName: " + channel.verifyRealName(activity));
        submitRole();
        pay("6");
        System.out.println("pay: " + next());
        channel.showExitDialog(activity);
        System.out.println("exit dialog: " + next());
    }
}
