/*
 * Fetches category data for a type string: buildObservable passes the string unchanged to the
 * category API's getCategory2 and returns that observable. The executor and scheduler go only to
 * the base-class constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CategoryApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CategoryEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CategoryUseCase extends BaseUseCase2<CategoryEntity, String> {
    private final CategoryApi repository;

    @Inject CategoryUseCase(WorkExecutor executor, SchedulerProvider schedulerProvider,
        CategoryApi api) {
        super(executor, schedulerProvider);
        repository = api;
    }

    @Override Observable<CategoryEntity> buildObservable(String type) {
        return repository.getCategory2(type);
    }
}
