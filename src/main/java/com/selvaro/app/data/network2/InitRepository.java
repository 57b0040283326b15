/*
 * Fetches the init configuration over HTTP, unwrapping the response body to an InitEntity or
 * failing with ApiException on a non-success status; retrofit must be injected before
 * getInitConfig is called.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.InitService;
import com.selvaro.app.api.InitApi;
import com.selvaro.app.entity.InitEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class InitRepository implements InitApi {

    @Inject
    Retrofit retrofit;

    @Inject
    InitRepository() {
    }

    @Override
    public Observable<InitEntity> getInitConfig() {
        return retrofit.create(InitService.class)
                .getInit()
                .map(ResultTransformers.responseBodyTransformer());
    }
}
