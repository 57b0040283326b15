package com.selvaro.app.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Getui push payload, parsed by Gson from the message JSON and shown as a notification.
 */
public class PushInfo {

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String msg;

    /** The link opened when the notification is tapped (may be absent). */
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True when there is neither a title nor a message to show.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(msg);
    }

    @Override
    public String toString() {
        return "PushInfo{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
