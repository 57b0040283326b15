/*
 * Implements LoginApi by combining LoginService network calls with local storage of the login
 * record. Login and register unwrap the response body to a LoginInfoEntity, while getLoginInfo and
 * saveLoginInfo use subscriber classes that read daoSession directly. Both fields must be injected
 * before any method runs.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.LoginService;
import com.selvaro.app.api.LoginApi;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.LoginInfoEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LoginRepository implements LoginApi {

    @Inject
    DaoSession daoSession;
    @Inject
    Retrofit retrofit;

    @Inject
    LoginRepository() {
    }

    @Override
    public Observable<LoginInfoEntity> login2(String mobile, String md5Pwd, String sign) {
        return retrofit.create(LoginService.class)
                .login(mobile, md5Pwd, sign)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<LoginInfoEntity> register(String mobile, String md5Pwd, String sign) {
        // Goes through loginByCaptcha, not login, with the same three arguments.
        return retrofit.create(LoginService.class)
                .loginByCaptcha(mobile, md5Pwd, sign)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<LoginInfoEntity> getLoginInfo() {
        return Observable.create(LoginFromDbSubscriber.create(this));
    }

    @Override
    public Observable<Object> logout2() {
        // Local login rows are cleared only after the status check passes; an ApiException skips
        // the doOnNext step and leaves them in place.
        return retrofit.create(LoginService.class)
                .logout()
                .map(ResultTransformers.emptyResponseTransformer())
                .doOnNext(ClearLoginConsumer.create(this));
    }

    @Override
    public Observable<Long> saveLoginInfo(LoginInfoEntity loginInfo) {
        return Observable.create(SaveLoginSubscriber.create(this, loginInfo));
    }
}
