/*
 * Retrieves an InitEntity from InitApi.getInitConfig with no input; the executor and scheduler go
 * to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.InitEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

public class InitUseCase extends BaseUseCase2<InitEntity, Void> {
    private final com.selvaro.app.api.InitApi initRepository;
    @Inject
    InitUseCase(com.selvaro.app.api.InitApi initRepository, WorkExecutor looper, SchedulerProvider scheduler) {
        super(looper, scheduler);
        this.initRepository = initRepository;
    }

    @Override
    Observable<InitEntity> buildObservable(Void param) {
        return initRepository.getInitConfig();
    }
}
