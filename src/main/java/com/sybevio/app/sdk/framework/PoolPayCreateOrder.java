/*
 * Asks the Pool server at a given URL to create an order for a user's payment, sending only
 * amount, productName and custom from the pay info. The reply's queryId, or the failure text, goes
 * to the listener passed to createOrder.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;

import org.json.JSONObject;

/** Creates a pay order on the Pool server; the listener hears the answer on the activity's UI thread. */
public class PoolPayCreateOrder extends PoolServerRequest {
    private final PoolPayInfo payInfo;
    private final String userId;
    private final String url;
    private PoolPayOrderListener listener;

    public PoolPayCreateOrder(PoolPayInfo payInfo, String userId, String url) {
        this.payInfo = payInfo;
        this.userId = userId;
        this.url = url;
    }

    public void createOrder(Activity activity, PoolPayOrderListener listener) {
        // Stored before post starts its thread, since both callbacks read this field.
        this.listener = listener;
        post(url, activity::runOnUiThread, "userId", userId, "amount", payInfo.amount,
                "productName", payInfo.productName, "custom", payInfo.custom);
    }

    @Override
    void onAnswer(JSONObject data) {
        PoolPayOrderInfo orderInfo = new PoolPayOrderInfo();
        orderInfo.queryId = data.optString("queryId");
        listener.onCreateOrderSuccess(orderInfo);
    }

    @Override
    void onFailed(String message) {
        listener.onCreateOrderFailed(message);
    }
}
