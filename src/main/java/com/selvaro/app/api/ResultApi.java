package com.selvaro.app.api;

import io.reactivex.h;

public interface ResultApi {
    /**
     * The result is untyped, so callers must cast whatever arrives.
     */
    h<Object> getResult(String extra);
}
