/*
 * Exposes CouponApi's share-info query. fetchShareInfo returns that Observable directly, and
 * loadShareInfo passes it with the observer to the inherited execute. The shareApi field is set
 * after construction by SharePresenterMembersInjector.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.ShareInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

public class SharePresenter extends BaseUseCase {

    @Inject
    com.selvaro.app.api.CouponApi shareApi;

    @Inject
    SharePresenter(WorkExecutor workExecutor, SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
    }

    public Observable<ShareInfoEntity> fetchShareInfo(Map<String, String> options) {
        return shareApi.getShareInfo(options);
    }

    public void loadShareInfo(Map<String, String> options, DisposableObserver<ShareInfoEntity> observer) {
        // The option map reaches getShareInfo unchanged.
        execute(observer, fetchShareInfo(options));
    }
}
