/*
 * Drives the channel from app start through login, role data, payment and exit, checking the
 * listener texts, MiCommplatform's last log line and verifyRealName's birthday.
 */
package com.sybevio.app.sdk.framework;

import static org.junit.Assert.*;

import com.sybevio.app.sdk.PoolProxyChannel;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.List;

public class PoolProxyChannelTest extends PoolGame {
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    private String lastMiLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MiCommplatform");
        return logs.get(logs.size() - 1).msg;
    }

    private void assertLogin(int realNameBracket) throws Exception {
        String heard = login(realNameBracket);
        // Matches openId as digits, a 36-character session UUID, custom c1, a player nickname and
        // the server's bracket as other.
        assertTrue(heard, heard.matches("\\d+ [-0-9a-f]{36} c1 player\\d+ " + realNameBracket));
    }

    @Test
    public void appStartStoresIdsAndInitsMiWithConfig() {
        assertTrue(PoolReport.oaid != null && PoolReport.vaid != null && PoolReport.aaid != null);
        // The Init log must carry the same appId and appKey that getChannelParams puts in
        // sdkChannelParams.
        assertEquals("Init appId=2882303761500000001 appKey=5700000000001", lastMiLog());
    }

    @Test
    public void sharedChannelHoldsConfigParams() {
        assertSame(channel, PoolProxyChannel.getInstance());
        channel.getChannelParams();
        assertEquals("2882303761500000001", channel.sdkChannelParams.appId);
        assertEquals("5700000000001", channel.sdkChannelParams.appKey);
    }

    @Test
    public void miLoginRefusedBeforeOnCreate() throws Exception {
        PoolSdkHelper.hasInit = true;
        channel.login(activity, "c1");
        // Login before onCreate must reach onLoginFailed, because MiCommplatform answers miLogin
        // with -102 while onUserAgreed has not been called.
        assertEquals("onLoginFailed 登陆失败", next());
        channel.onCreate(activity);
        assertFalse(PoolSdkHelper.hasInit);
    }

    @Test
    public void checkedLoginSetsBirthdayFromRealNameBracket() throws Exception {
        assertEquals("", channel.verifyRealName(activity));
        assertLogin(1);
        assertEquals((YEAR - 15) + "0101", channel.verifyRealName(activity));
    }

    @Test
    public void loginWithoutPoolServerFails() throws Exception {
        channel.onCreate(activity);
        channel.login(activity, "c1");
        // With no PoolServer started, the connection is refused and the IOException's text reaches
        // onLoginFailed.
        assertTrue(next().startsWith("onLoginFailed java.net.ConnectException"));
    }

    @Test
    public void payCreatesOrderThenMiPayAnswersUnpaid() throws Exception {
        assertLogin(2);
        assertEquals((YEAR - 20) + "0101", channel.verifyRealName(activity));
        submitRole();
        // The last two values are the server id and name again, filled in as zone id and zone
        // name.
        assertEquals("submitRoleData 12 r1 Hero s1 North s1 North", lastMiLog());
        pay("6");
        assertEquals("onPayFailed 支付失败 取消购买", next());
        // The first order on a fresh PoolServer is Q1, sent both as order id and as user info.
        assertEquals("miUniPay Q1 Q1 6 gems", lastMiLog());
    }

    @Test
    public void refusedOrderReachesPayFailedWithCustom() throws Exception {
        assertLogin(0);
        submitRole();
        pay("0");
        // Amount 0 fails the server's positive-integer check, and the refusal reaches onPayFailed
        // with the pay info's custom.
        assertEquals("onPayFailed custom1 amount must be a positive integer", next());
    }

    @Test
    public void exitDialogReportsConfirmedExit() throws Exception {
        assertTrue(channel.hasExitDialog());
        channel.showExitDialog(activity);
        // miAppExit answers 10001, which must come back as dialog code 1.
        assertEquals("onDialogResult 1 退出成功", next());
    }
}
