/*
 * Implements DataApi<HomeEntity> with one call: getData requests CommonService.getHomePageData
 * through the injected Retrofit and maps the wrapped response to the HomeEntity itself.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.CommonService;
import com.selvaro.app.api.DataApi;
import com.selvaro.app.entity.HomeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class HomeRemoteDataSource implements DataApi<HomeEntity> {

    @Inject
    Retrofit retrofit;

    @Inject
    HomeRemoteDataSource() {
    }

    @Override
    public Observable<HomeEntity> getData() {
        return retrofit.create(CommonService.class).getHomePageData()
                .map(ResultTransformers.responseBodyTransformer());
    }
}
