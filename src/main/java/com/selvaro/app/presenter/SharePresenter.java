package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.ShareInfoEntity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.e.a_2;
import io.reactivex.h;

public class SharePresenter extends BaseUseCase {

    /**
     * Package-private so that SharePresenterMembersInjector can assign it. It stays null until
     * injection runs.
     */
    @Inject
    com.selvaro.app.api.CouponApi shareApi;

    @Inject
    SharePresenter(WorkExecutor workExecutor, SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
    }

    public h<ShareInfoEntity> fetchShareInfo(Map<String, String> options) {
        return shareApi.getShareInfo(options);
    }

    /**
     * Builds the source from shareApi and hands it, with the observer, to the inherited execute.
     */
    public void loadShareInfo(Map<String, String> options, a_2<ShareInfoEntity> observer) {
        execute(observer, fetchShareInfo(options));
    }
}
