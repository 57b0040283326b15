/*
 * Reads, deletes and saves link templates through TemplateService, and unwraps each reply's body
 * with responseBodyTransformer. Both fields are injected after construction. Only retrofit is
 * used, and it builds a new service proxy on each call.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.LinkApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.TemplateService;
import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.TemplateEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class TemplateRepository implements LinkApi {

	@Inject
	DaoSession daoSession;
	@Inject
	Retrofit retrofit;

    @Inject
	TemplateRepository(){}
    @Override
    public Observable<TemplateEntity> getTemplate(String key) {

        return retrofit.create(TemplateService.class)
                .getTemplateList(key).map(ResultTransformers.responseBodyTransformer());

    }

    @Override
    public Observable<Object> getLinkStatus(int id) {

        return retrofit.create(TemplateService.class)
                .delTemplate(id).map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<BaseLinkEntity> getBaseLink(int templateId, String title, String usageInfo, int type) {

        return retrofit.create(TemplateService.class)
                .saveTemplate(templateId, title, usageInfo, type).map(ResultTransformers.responseBodyTransformer());
    }
}
