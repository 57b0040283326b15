package com.selvaro.app.api;

import com.selvaro.app.entity.InitEntity;

import io.reactivex.Observable;

public interface InitApi {
    /**
     * Takes no arguments and yields an InitEntity wrapped in an Observable.
     */
    Observable<InitEntity> getInitConfig();
}
