package com.selvaro.app.api;

import io.reactivex.h;

/**
 * Generic over the result type, so one interface serves any entity.
 */
public interface DataApi<T> {
    h<T> getData();
}
