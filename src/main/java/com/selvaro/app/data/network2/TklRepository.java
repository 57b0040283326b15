/*
 * Looks up Tkl info for content, appkey and sign, and emits the unwrapped response body. It uses a
 * TklService proxy built once from the constructor's Retrofit.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.TklApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.TklService;
import com.selvaro.app.entity.TklInfoEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class TklRepository implements TklApi {

    private final TklService tklService;

    @Inject
    TklRepository(Retrofit retrofit) {
        // Building the proxy here means every call shares it, and the class needs no field
        // injection.
        tklService = retrofit.create(TklService.class);
    }

    @Override
    public Observable<TklInfoEntity> getTklInfo(String content, String appkey, String sign) {

        return tklService.getTklById(content, appkey, sign)
                .map(ResultTransformers.<TklInfoEntity>responseBodyTransformer());
    }
}
