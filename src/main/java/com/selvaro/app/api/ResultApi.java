/*
 * Single call that takes an extra string and emits an untyped Object.
 */
package com.selvaro.app.api;

import io.reactivex.Observable;

public interface ResultApi {
    Observable<Object> getResult(String extra);
}
