package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a server answer: the status of ResponseEmptyBody plus the payload under "result".
 * Gson fills result with the type argument the Retrofit service declares.
 */
public class ResponseBody<T> extends ResponseEmptyBody {

    @SerializedName("result")
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
