/*
 * Runs a result request keyed by a cache key. Callers wrap the key in ClearCacheParams, and
 * buildObservable passes that key to the result API's getResult and returns its observable.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.ResultApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ClearCacheUseCase extends BaseUseCase2<Object, ClearCacheUseCase.ClearCacheParams> {
    private final ResultApi repository;

    @Inject
    ClearCacheUseCase(ResultApi resultApi, WorkExecutor workExecutor, SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
        this.repository = resultApi;
    }

    @Override Observable<Object> buildObservable(ClearCacheParams clearCacheParams) {
        // A null params object throws NullPointerException here, before any request is built.
        return repository.getResult(clearCacheParams.getCacheKey());
    }

    /**
     * Holds a single key that cannot be changed after construction; the field and the getter are
     * package-private, so only this package reads it.
     */
    public static class ClearCacheParams {
        final String cacheKey;

        public ClearCacheParams(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        String getCacheKey() {
            return cacheKey;
        }
    }
}
