package com.selvaro.app.api;

import com.selvaro.app.entity.CategoryEntity;

import io.reactivex.Observable;

public interface CategoryApi {
    /**
     * Takes only an appKey and yields a CategoryEntity wrapped in an Observable.
     */
    Observable<CategoryEntity> getCategory2(String appKey);
}
