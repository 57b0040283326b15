/*
 * Obtains a HomeEntity from a DataApi<HomeEntity> with no input, handing the executor and
 * scheduler to BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.entity.HomeEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

public class HomeUseCase extends BaseUseCase2<HomeEntity, Void> {
    private final com.selvaro.app.api.DataApi<HomeEntity> homeRepository;

    @Inject
    HomeUseCase(com.selvaro.app.api.DataApi<HomeEntity> homeRepository, com.selvaro.app.network.WorkExecutor looper, com.selvaro.app.network.SchedulerProvider scheduler) {
        super(looper, scheduler);
        this.homeRepository = homeRepository;
    }

    @Override
    Observable<HomeEntity> buildObservable(Void param) {
        return homeRepository.getData();
    }
}
