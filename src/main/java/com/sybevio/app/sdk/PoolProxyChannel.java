/*
 * Connects the pool SDK's PoolProxy hooks to MiCommplatform for login, payment, role reporting,
 * the exit dialog and a real-name birthday value. A login goes from miLogin through loginCheck to
 * PoolLoginChecker, and only a verified result reaches loginListener. A verified result may also
 * set birthday, which verifyRealName later returns. Payment first creates an order through
 * PoolPayCreateOrder and then hands a MiBuyInfo to miUniPay. That MiBuyInfo is filled partly from
 * the role info stored by submitRoleData, so submitRoleData has to run before pay.
 */
package com.sybevio.app.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.sybevio.app.sdk.framework.PoolChannelParams;
import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolProxy;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkHelper;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.RoleData;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Calendar;

public class PoolProxyChannel extends PoolProxy {
    /**
     * Created lazily by getInstance. The constructor is package-private, so code in other packages
     * has to go through getInstance.
     */
    private static PoolProxyChannel instance = null;
    public static MiAppInfo appInfo;
    private Activity mActivity;
    /**
     * Holds the last role passed to submitRoleData. pay reads the balance, VIP level and party
     * name from it.
     */
    private PoolRoleInfo mRoleInfo;
    PoolRoleInfo pr;
    /**
     * Stays empty until a verified login in real-name mode sets it to a year followed by 0101.
     * Bracket 0, any unknown bracket, or real-name mode being off leaves the earlier value in
     * place.
     */
    private String birthday = "";

    PoolProxyChannel() {
    }

    public static PoolProxyChannel getInstance() {
        // Double-checked creation: the outer test skips the lock once an instance exists. The
        // inner test stops a thread that was waiting on the lock from building a second instance.
        if (instance == null) {
            synchronized (PoolProxyChannel.class) {
                if (instance == null) {
                    instance = new PoolProxyChannel();
                }
            }
        }
        return instance;
    }

    @Override
    public void getChannelParams() {
        // Each call replaces sdkChannelParams with a fresh object read from the config keys appId
        // and appKey.
        sdkChannelParams = new PoolChannelParams();
        sdkChannelParams.setAppId(PoolSdkConfig.getConfigByKey("appId"));
        sdkChannelParams.setAppKey(PoolSdkConfig.getConfigByKey("appKey"));
    }

    @Override
    public void onCreate(Activity paramActivity) {
        mActivity = paramActivity;
        // Clears the shared init flag, then reports to MiCommplatform that the user agreed,
        // passing this activity.
        PoolSdkHelper.hasInit = false;

        MiCommplatform.getInstance().onUserAgreed(paramActivity);
    }

    @Override
    public void onStart(Activity paramActivity) {

    }

    @Override
    public void onStop(Activity paramActivity) {

    }

    @Override
    public void onDestroy(Activity paramActivity) {

    }

    @Override
    public void login(final Activity paramActivity, String paramCustom) {
        // Kept in the shared field so that loginCheck, which runs later from the callback, can
        // copy it into the login info.
        loginCustomString = paramCustom;

        MiCommplatform.getInstance().miLogin(paramActivity, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, final MiAccountInfo miAccountInfo) {
                PoolSdkLog.logError("code:" + code);

                // Only code 0 starts verification. -18006 returns without calling loginListener,
                // and any other code reports a failure.
                switch (code) {
                    case -18006:
                        break;

                    case 0:
                        // Verification is started on the UI thread of the activity that began the
                        // login, not on the thread that delivered the callback.
                        paramActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loginCheck(miAccountInfo);
                            }
                        });

                        break;

                    case -12:
                    case -102:
                    default:
                        loginListener.onLoginFailed("登陆失败");
                        break;
                }
            }

        });
    }

    private void loginCheck(MiAccountInfo miAccountInfo) {
        // Maps the platform account onto the login info: the numeric uid becomes the openId
        // string, the session id becomes the token and the nickname becomes the user name. The
        // info is stamped with the current time in milliseconds.
        PoolLoginInfo loginInfo = createLoginInfo();
        loginInfo.setOpenId(miAccountInfo.getUid() + "");
        loginInfo.setTimestamp(System.currentTimeMillis() + "");
        loginInfo.setToken(miAccountInfo.getSessionId());
        loginInfo.setCustom(loginCustomString);
        loginInfo.setUserName(miAccountInfo.getNikename());
        PoolLoginChecker loginChecker = new PoolLoginChecker(loginInfo, new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo poolLoginInfo) {
                // getOther() must hold an integer string. birthday is set before success is
                // reported, so verifyRealName inside onLoginSuccess returns the new value.
                int realNameBracket = Integer.parseInt(poolLoginInfo.getOther());
                PoolSdkLog.logError("实名返回参数：" + realNameBracket);
                String isRealName = PoolSdkConfig.getConfigByKey("isRealName");
                if (Boolean.parseBoolean(isRealName)) {
                    switch (realNameBracket) {
                        case 0:
                            break;
                        case 1:
                            // reYear subtracts the age from the current calendar year. So bracket
                            // 1 yields a year 15 back and bracket 2 a year 20 back, each with 0101
                            // appended.
                            birthday = reYear(15) + "0101";
                            break;
                        case 2:
                            birthday = reYear(20) + "0101";
                            break;

                        default:
                            break;
                    }
                }
                loginListener.onLoginSuccess(poolLoginInfo);
            }

            @Override
            public void onLoginFailed(String msg) {
                // A verification failure is passed unchanged to the caller's listener.
                loginListener.onLoginFailed(msg);
            }
        });
        loginChecker.startCheck();
    }

    /**
     * Takes the current year from the default Calendar and subtracts age. For example, age 20
     * gives the current year minus 20.
     */
    public int reYear(int age) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year - age;
    }

    @Override
    public void pay(final Activity paramActivity, final PoolPayInfo poolPayInfo) {
        // The order is created for the stored sdkUserId at the URL from createPayCreateOrderUrl.
        // The platform payment starts only after the order has been created.
        PoolPayCreateOrder payOrder = new PoolPayCreateOrder(poolPayInfo, sdkUserId, createPayCreateOrderUrl());
        payOrder.createOrder(paramActivity, new PoolPayOrderListener() {
            @Override
            public void onCreateOrderSuccess(PoolPayOrderInfo poolOrderInfo) {
                MiBuyInfo miBuyInfo = new MiBuyInfo();
                // The amount must be an integer string. It goes to MiBuyInfo as parsed, with no
                // unit conversion.
                int price = Integer.parseInt(poolPayInfo.getAmount());
                miBuyInfo.setAmount(price);
                // The order's query id serves both as the order id and as the user info that
                // MiCommplatform carries along.
                miBuyInfo.setCpOrderId(poolOrderInfo.getQueryId());
                miBuyInfo.setCpUserInfo(poolOrderInfo.getQueryId());
                miBuyInfo.setPurchaseName(poolPayInfo.getProductName());

                Bundle mBundle = new Bundle();
                // Balance, VIP level and party name come from the last submitted role. Level, role
                // name, role id and server name come from this payment request.
                mBundle.putString("balance", mRoleInfo.getDiamond());
                mBundle.putString("vip", mRoleInfo.getVipLevel());
                mBundle.putString("lv", poolPayInfo.getRoleLevel());
                mBundle.putString("partyName", mRoleInfo.getPartyName());
                mBundle.putString("roleName", poolPayInfo.getRoleName());
                mBundle.putString("roleId", poolPayInfo.getRoleID());
                mBundle.putString("serverName", poolPayInfo.getServerName());
                miBuyInfo.setExtraInfo(mBundle);

                try {
                    payByPlatform(miBuyInfo,paramActivity,poolPayInfo);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // A RemoteException from miUniPay is reported as a failure, carrying the
                    // custom string and the exception text.
                    payListenter.onPayFailed(poolPayInfo.getCustom(), e.toString());
                }
            }

            @Override
            public void onCreateOrderFailed(String errorMsg) {
                if (payListenter != null) {
                    payListenter.onPayFailed(poolPayInfo.getCustom(), errorMsg);
                }
            }
        });

    }

    private void payByPlatform(MiBuyInfo miBuyInfo,Activity paramActivity,PoolPayInfo poolPayInfo) throws RemoteException {
        MiCommplatform.getInstance().miUniPay(paramActivity, miBuyInfo, new OnPayProcessListener() {

            @Override
            public void finishPayProcess(int code) {
                // Only code 0 reports success. Codes -18004 and -18003 report failures with
                // different reasons, and -18006 and every other code report nothing.
                switch (code) {
                    case 0:
                        payListenter.onPaySuccess("支付成功");
                        break;

                    case -18004:
                        payListenter.onPayFailed("支付失败", "取消购买");
                        break;

                    case -18003:
                        payListenter.onPayFailed("支付失败", "购买失败");
                        break;

                    case -18006:
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onResume(Activity paramActivity) {

    }

    @Override
    public void onPause(Activity paramActivity) {

    }

    @Override
    public void onRestart(Activity paramActivity) {

    }

    @Override
    public void submitRoleData(Activity paramActivity, final PoolRoleInfo poolRoleInfo) {
        // Stored so that later pay calls can read role fields that PoolPayInfo does not carry.
        mRoleInfo = poolRoleInfo;

        RoleData data = new RoleData();
        data.setLevel(poolRoleInfo.getRoleLevel());
        data.setRoleId(poolRoleInfo.getRoleID());
        data.setRoleName(poolRoleInfo.getRoleName());
        data.setServerId(poolRoleInfo.getServerID());
        data.setServerName(poolRoleInfo.getServerName());
        // The server id and server name also serve as the zone id and zone name.
        data.setZoneId(poolRoleInfo.getServerID());
        data.setZoneName(poolRoleInfo.getServerName());

        MiCommplatform.getInstance().submitRoleData(paramActivity, data);

    }

    @Override
    public boolean hasExitDialog() {
        return true;
    }

    @Override
    public void showExitDialog(final Activity paramActivity) {
        PoolSdkLog.logError("showExitDialog");

        MiCommplatform.getInstance().miAppExit(paramActivity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                // Only code 10001 reports result 1 to exitDialogListener. Any other code produces
                // no callback.
                if (code == 10001) {
                    exitDialogListener.onDialogResult(1, "退出成功");
                }
            }
        });

    }

    @Override
    public String verifyRealName(Activity paramActivity) {
        // Returns the value set by the last verified login in real-name mode, or an empty string
        // if no such login happened.
        return birthday;
    }
}
