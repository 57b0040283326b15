/*
 * One GET to 1/init/index with no parameters, returning InitEntity inside the standard
 * ResponseBody wrapper.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.InitEntity;
import com.selvaro.app.entity.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface InitService {

    @GET("1/init/index")
    Observable<ResponseBody<InitEntity>> getInit();

}
