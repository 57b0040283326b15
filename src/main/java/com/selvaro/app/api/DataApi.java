/*
 * Generic source whose single getData call emits values of type T.
 */
package com.selvaro.app.api;

import io.reactivex.Observable;

public interface DataApi<T> {
    Observable<T> getData();
}
