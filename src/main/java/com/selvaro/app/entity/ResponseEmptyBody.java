package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a server answer that carries no result, only its status. Code 1001 means success;
 * any other code is raised as an ApiException by the result transformers.
 */
public class ResponseEmptyBody {

    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * code and msg of the "status" object; msg is the text shown to the user on failure.
     */
    public static class Status {

        @SerializedName("code")
        private int code;

        @SerializedName("msg")
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
