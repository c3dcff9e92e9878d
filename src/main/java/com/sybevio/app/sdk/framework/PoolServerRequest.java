/*
 * Base of the Pool server calls: post runs on a new thread and sends the fields as JSON. It then
 * gives the executor onAnswer for a code 0 reply, else onFailed.
 */
package com.sybevio.app.sdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/** Posts the fields to the Pool server as JSON off the main thread; deliver runs the answer. */
abstract class PoolServerRequest {
    abstract void onAnswer(JSONObject data);

    abstract void onFailed(String message);

    void post(String url, Executor deliver, String... fields) {
        new Thread(() -> {
            String failure;
            try {
                JSONObject body = new JSONObject();
                // Fields alternate name and value; a null value is left out of the body, as
                // org.json's put removes that name.
                for (int i = 0; i < fields.length; i += 2) {
                    body.put(fields[i], fields[i + 1]);
                }
                var connection = new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
                JSONObject data = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                // A missing code counts as -1, so such a reply fails with its msg, which is empty
                // if absent.
                if (data.optInt("code", -1) == 0) {
                    deliver.execute(() -> onAnswer(data));
                    return;
                }
                failure = data.optString("msg");
            } catch (IOException | JSONException e) {
                failure = e.toString();
            }
            // The lambda needs an effectively final value, and failure is assigned in two places.
            String message = failure;
            deliver.execute(() -> onFailed(message));
        }).start();
    }
}
