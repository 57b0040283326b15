/*
 * Implements AlimamaApi over HTTP: each method creates AlimamaAccountService from the injected
 * Retrofit on every call, invokes one endpoint and maps the response through a shared transformer.
 * Calls that return data unwrap the response body to its result and raise ApiException for any
 * status other than success. Calls typed as Observable<Object> check the status of a response
 * without a payload and pass that body on. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.AlimamaAccountService;
import com.selvaro.app.api.AlimamaApi;
import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.DelAlimamaAccountEntity;
import com.selvaro.app.entity.SetDefaultPidResult;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AlimamaAccountRepository implements AlimamaApi {

    @Inject
    Retrofit retrofit;
    @Inject
    DaoSession daoSession;

    @Inject
    AlimamaAccountRepository() {
    }

    @Override
    public Observable<AlimamaAccountInfoEntity> getAccountInfoByType(String id, int appkey) {
        return retrofit.create(AlimamaAccountService.class)
                .getAlimamaAccount(id, appkey)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<Object> bindAccount(String id, String accountId) {
        return retrofit.create(AlimamaAccountService.class)
                .uploadAlimamaAccount(id, accountId)
                .map(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public Observable<AlimamaAccountInfoEntity> getAccountInfo(String id) {
        return retrofit.create(AlimamaAccountService.class)
                .searchAlimamaAccount(id)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<DelAlimamaAccountEntity> deleteAccount(String id) {
        return retrofit.create(AlimamaAccountService.class)
                .deleteAlimamaAccount(id)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<AlimamaPidInfoEntity> getPidInfo(String appey, String accountId, String sessionId) {
        return retrofit.create(AlimamaAccountService.class)
                .getPidList(appey, accountId, sessionId)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<Object> updateAccountSetting(String id, String pid) {
        return retrofit.create(AlimamaAccountService.class)
                .uploadPidList(id, pid)
                .map(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public Observable<SetDefaultPidResult> setDefaultPid2(String adzoneid) {
        return retrofit.create(AlimamaAccountService.class)
                .setDefaultPid(adzoneid)
                .map(ResultTransformers.responseBodyTransformer());
    }
}
