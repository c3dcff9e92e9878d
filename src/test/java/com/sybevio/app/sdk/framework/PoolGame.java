/*
 * Base of the channel tests: before each test it resets PoolProxyChannel's static instance and
 * registers itself as all three listeners, so every callback string lands in one queue that next
 * drains oldest first. login starts a PoolServer on poolServerUrl before calling the channel, and
 * the stop in @After frees that address for the next test.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;

import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.server.PoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A game: its Activity calls a new channel, and its listeners keep what they hear. */
@RunWith(RobolectricTestRunner.class)
public abstract class PoolGame implements PoolLoginListener, PoolPayListener, PoolExitDialogListener {
    private final List<String> heard = new ArrayList<>();
    /**
     * Built through Robolectric's setup, so the activity has been created, started and resumed
     * before any test uses it.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PoolProxyChannel channel;
    private PoolServer server;

    @Before
    public void takeNewChannel() throws Exception {
        // Clears the static instance field through reflection so that state held there by an
        // earlier test does not carry over; setAccessible lets the write pass Java's access
        // checks.
        Field instance = PoolProxyChannel.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        channel = PoolProxyChannel.getInstance();
        channel.loginListener = this;
        channel.payListenter = this;
        channel.exitDialogListener = this;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    public void onLoginSuccess(PoolLoginInfo i) { heard.add(i.openId + " " + i.token + " " + i.custom + " " + i.userName + " " + i.other); }
    public void onLoginFailed(String msg) { heard.add("onLoginFailed " + msg); }
    public void onPaySuccess(String msg) { heard.add("onPaySuccess " + msg); }
    public void onPayFailed(String custom, String msg) { heard.add("onPayFailed " + custom + " " + msg); }
    public void onDialogResult(int code, String msg) { heard.add("onDialogResult " + code + " " + msg); }

    /** Runs the main looper until the game hears something (5 s at most). */
    String next() throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus idleMainLooper let callbacks posted from the
        // request threads run; the loop stops as soon as something is heard.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return heard.isEmpty() ? "nothing heard" : heard.remove(0);
    }

    /** Starts the Pool server, then onCreate and login; returns what was heard. */
    String login(int realNameBracket) throws Exception {
        // Created before onCreate and login so /login/check already answers; calling login twice
        // in one test would bind the same address again.
        server = new PoolServer(PoolSdkConfig.getConfigByKey("poolServerUrl"), realNameBracket);
        channel.onCreate(activity);
        channel.login(activity, "c1");
        return next();
    }

    void submitRole() {
        PoolRoleInfo role = new PoolRoleInfo();
        role.roleID = "r1";
        role.roleName = "Hero";
        role.roleLevel = "12";
        role.serverID = "s1";
        role.serverName = "North";
        channel.submitRoleData(activity, role);
    }

    void pay(String amount) {
        PoolPayInfo payInfo = new PoolPayInfo();
        payInfo.amount = amount;
        payInfo.productName = "gems";
        payInfo.custom = "custom1";
        channel.pay(activity, payInfo);
    }
}
