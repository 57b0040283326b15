package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.TemplateEntity;

import javax.inject.Inject;

import io.reactivex.e.a_2;
import io.reactivex.h;

public class LinkPresenter extends BaseUseCase {
    /**
     * Package-private for field injection. It is null until the members injector runs, so calling
     * a fetch method before then throws.
     */
    @Inject
    com.selvaro.app.api.LinkApi linkApi;

    @Inject
    LinkPresenter(WorkExecutor workExecutor, SchedulerProvider schedulerProvider) {
        super(workExecutor, schedulerProvider);
    }

    public h<TemplateEntity> fetchTemplate(String path) {
        return linkApi.getTemplate(path);
    }

    /**
     * Arguments are passed by position. LinkApi.getBaseLink names them id, siteId, content and
     * auth, so keep this order when editing either side.
     */
    public h<BaseLinkEntity> fetchBaseLink(int siteId, String url, String category, int adzoneId) {
        return linkApi.getBaseLink(siteId, url, category, adzoneId);
    }

    public h<Object> fetchLinkStatus(int retries) {
        return linkApi.getLinkStatus(retries);
    }

    public void loadTemplate(String path, a_2<TemplateEntity> observer) {
        execute(observer, fetchTemplate(path));
    }

    public void loadBaseLink(int siteId, String url, String category, int adzoneId, a_2<BaseLinkEntity> observer) {
        execute(observer, fetchBaseLink(siteId, url, category, adzoneId));
    }

    public void loadLinkStatus(int retries, a_2<Object> observer) {
        execute(observer, fetchLinkStatus(retries));
    }
}
