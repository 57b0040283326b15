/*
 * Fetches a captcha from a URL given by the caller, through the injected Retrofit, and maps the
 * reply with emptyResponseTransformer.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.ResultApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.CommonService;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class CaptchaRepository implements ResultApi {

    @Inject
    Retrofit retrofit;

    @Inject
    CaptchaRepository() {
    }

    @Override
    public Observable<Object> getResult(String baseUrl) {
        // retrofit stays null until members injection runs, so this requires an injected instance.
        return retrofit.create(CommonService.class).getCaptcha(baseUrl)
                .map(ResultTransformers.emptyResponseTransformer());
    }

}
