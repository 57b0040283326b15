package com.selvaro.app.api;

import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.TemplateEntity;

import io.reactivex.h;

public interface LinkApi {
    h<TemplateEntity> getTemplate(String siteId);
    /**
     * Parameter names differ from LinkPresenter.fetchBaseLink, so calls match by position only.
     */
    h<BaseLinkEntity> getBaseLink(int id, String siteId, String content, int auth);
    h<Object> getLinkStatus(int key);
}
