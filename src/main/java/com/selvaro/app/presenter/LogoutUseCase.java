/*
 * Use case with no parameters whose observable is LoginApi.logout2. The Void argument to execute
 * can only be null, and scheduling and disposal come from BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.LoginApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Inject;

public class LogoutUseCase extends BaseUseCase2<Object, Void> {

    private final LoginApi repository;

    @Inject
    LogoutUseCase(LoginApi repository, WorkExecutor remoteSource, SchedulerProvider localSource) {
        super(remoteSource, localSource);
        this.repository = repository;
    }

    @Override
    io.reactivex.Observable<Object> buildObservable(Void aVoid) {
        return repository.logout2();
    }

}
