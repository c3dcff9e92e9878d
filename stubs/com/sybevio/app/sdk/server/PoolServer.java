// Stand-in for the Pool SDK's server (a game's server): checks logins and creates pay orders, in memory.
package com.sybevio.app.sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PoolServer {
    private final HttpServer server;
    private final Map<String, String> userIds = new HashMap<>();
    private int orders;

    /** Serves at baseUrl; each checked login reports realNameBracket (0, 1 or 2). */
    public PoolServer(String baseUrl, int realNameBracket) throws IOException {
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/login/check", exchange -> answer(exchange, request -> {
            if (request.optString("token").isEmpty()) {
                return refusal("token is empty");
            }
            String userId = userIds.computeIfAbsent(request.optString("openId"), id -> "u" + (userIds.size() + 1));
            return new JSONObject(Map.of("code", 0, "userId", userId, "other", realNameBracket));
        }));
        server.createContext("/pay/createOrder", exchange -> answer(exchange, request -> {
            if (!userIds.containsValue(request.optString("userId"))) {
                return refusal("unknown user");
            }
            if (!request.optString("amount").matches("[1-9][0-9]{0,8}")) {
                return refusal("amount must be a positive integer");
            }
            return new JSONObject(Map.of("code", 0, "queryId", "Q" + ++orders));
        }));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject refusal(String msg) {
        return new JSONObject(Map.of("code", 1, "msg", msg));
    }

    private static void answer(HttpExchange exchange, Function<JSONObject, JSONObject> handler) throws IOException {
        JSONObject answer;
        try {
            answer = handler.apply(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            answer = refusal(e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
