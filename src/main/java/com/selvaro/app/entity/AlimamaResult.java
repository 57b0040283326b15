package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an answer from pub.alimama.com: the payload under "data" and a status under
 * "info". An info message of "nologin" means the Alimama session has expired.
 */
public class AlimamaResult<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("info")
    private Info info;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static class Info {

        /**
         * null on success.
         */
        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
