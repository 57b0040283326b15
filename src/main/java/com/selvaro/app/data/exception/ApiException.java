package com.selvaro.app.data.exception;

/**
 * Raised by the result transformers when a response carries an error: code is the server's status
 * code (1002 means the login has expired) or 999 for an Alimama "nologin" answer. BaseObserver
 * hands code and message on to onError(int, String).
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
