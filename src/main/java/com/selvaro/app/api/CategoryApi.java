package com.selvaro.app.api;

import com.selvaro.app.entity.CategoryEntity;

import io.reactivex.h;

public interface CategoryApi {
    /**
     * Takes only an appKey and yields a CategoryEntity wrapped in h.
     */
    h<CategoryEntity> getCategory2(String appKey);
}
