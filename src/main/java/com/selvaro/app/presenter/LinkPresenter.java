/*
 * Wraps LinkApi calls for links and templates. Each fetch method returns LinkApi's Observable
 * unchanged. Each load method pairs that Observable with the caller's observer and passes both to
 * execute, inherited from BaseUseCase. The WorkExecutor and SchedulerProvider reach that base
 * class through the constructor.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.TemplateEntity;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

public class LinkPresenter extends BaseUseCase {
    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    com.selvaro.app.api.LinkApi linkApi;

    @Inject
    LinkPresenter(WorkExecutor workExecutor, SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
    }

    public Observable<TemplateEntity> fetchTemplate(String path) {
        return linkApi.getTemplate(path);
    }

    public Observable<BaseLinkEntity> fetchBaseLink(int siteId, String url, String category, int adzoneId) {
        // Arguments are matched by position: siteId goes to getBaseLink's id, url to its siteId,
        // category to content, and adzoneId to auth.
        return linkApi.getBaseLink(siteId, url, category, adzoneId);
    }

    public Observable<Object> fetchLinkStatus(int retries) {
        // The retries value becomes LinkApi's key argument.
        return linkApi.getLinkStatus(retries);
    }

    public void loadTemplate(String path, DisposableObserver<TemplateEntity> observer) {
        // The Observable is built here, then handed to execute together with the observer.
        execute(observer, fetchTemplate(path));
    }

    public void loadBaseLink(int siteId, String url, String category, int adzoneId, DisposableObserver<BaseLinkEntity> observer) {
        execute(observer, fetchBaseLink(siteId, url, category, adzoneId));
    }

    public void loadLinkStatus(int retries, DisposableObserver<Object> observer) {
        execute(observer, fetchLinkStatus(retries));
    }
}
