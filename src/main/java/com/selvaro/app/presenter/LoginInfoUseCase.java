/*
 * Fetches a LoginInfoEntity through LoginApi.getLoginInfo with no input, passing the executor and
 * scheduler to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.LoginInfoEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

public class LoginInfoUseCase extends BaseUseCase2<LoginInfoEntity, Void> {
    private final com.selvaro.app.api.LoginApi loginInfoRepository;

    @Inject
    LoginInfoUseCase(com.selvaro.app.api.LoginApi loginInfoRepository, WorkExecutor looper, SchedulerProvider scheduler) {
        super(looper, scheduler);
        this.loginInfoRepository = loginInfoRepository;
    }

    @Override
    Observable<LoginInfoEntity> buildObservable(Void param) {
        return loginInfoRepository.getLoginInfo();
    }
}
