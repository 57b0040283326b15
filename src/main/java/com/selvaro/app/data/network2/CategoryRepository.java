/*
 * Loads category data for an id through the injected Retrofit's CommonService and unwraps the
 * reply with responseBodyTransformer.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.CategoryApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.CommonService;
import com.selvaro.app.entity.CategoryEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class CategoryRepository implements CategoryApi {

    @Inject
    Retrofit retrofit;

    @Inject
    CategoryRepository() {
    }

    @Override
    public Observable<CategoryEntity> getCategory2(String id) {
        // Creates a new service proxy on every call. retrofit must already be injected.
        return retrofit.create(CommonService.class).getCategory(id).map(ResultTransformers.<CategoryEntity>responseBodyTransformer());
    }

}
