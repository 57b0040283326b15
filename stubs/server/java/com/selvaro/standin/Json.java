package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and Alimama; not the product's server.
// JSON and response helpers: the OWN envelope, the Alimama envelope, HTML, PNG and redirects.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    static final int OK = 1001;
    static final int SESSION_ENDED = 1002;
    static final int BAD_REQUEST = 1003;
    static final int NOT_FOUND = 1004;

    private Json() {
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonObject status(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** {"status":{"code":1001,"msg":""},"result":result} */
    static MockResponse ok(JsonElement result) {
        JsonObject body = new JsonObject();
        body.add("status", status(OK, ""));
        body.add("result", result == null ? new JsonObject() : result);
        return json(body);
    }

    /** {"status":{"code":1001,"msg":""}} */
    static MockResponse okEmpty() {
        JsonObject body = new JsonObject();
        body.add("status", status(OK, ""));
        return json(body);
    }

    static MockResponse fail(int code, String msg) {
        JsonObject body = new JsonObject();
        body.add("status", status(code, msg));
        return json(body);
    }

    static MockResponse sessionEnded() {
        return fail(SESSION_ENDED, "登录已失效，请重新登录");
    }

    /** Alimama: {"data":data,"info":{"message":null,"ok":true},"ok":true} */
    static MockResponse ali(JsonElement data) {
        JsonObject info = new JsonObject();
        info.add("message", null);
        info.addProperty("ok", true);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("info", info);
        body.addProperty("ok", true);
        return json(body);
    }

    /** Alimama with an ended or missing session. */
    static MockResponse aliNoLogin(JsonElement data) {
        JsonObject info = new JsonObject();
        info.addProperty("message", "nologin");
        info.addProperty("ok", false);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("info", info);
        body.addProperty("ok", false);
        return json(body);
    }

    /** Alimama answer for a refused call (bad token, unknown id...). */
    static MockResponse aliFail(String message) {
        JsonObject info = new JsonObject();
        info.addProperty("message", message);
        info.addProperty("ok", false);
        JsonObject body = new JsonObject();
        body.add("data", null);
        body.add("info", info);
        body.addProperty("ok", false);
        return json(body);
    }

    static MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse html(String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + bodyHtml + "</body></html>";
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody(page);
    }

    static MockResponse png(byte[] bytes) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(bytes));
    }

    static MockResponse redirect(String location) {
        return new MockResponse().setResponseCode(302).setHeader("Location", location).setBody("");
    }

    static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("not found");
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
