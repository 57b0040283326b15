/*
 * Declares template, link-building and link-status calls. LinkPresenter forwards its fetch methods
 * to these.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.TemplateEntity;

import io.reactivex.Observable;

public interface LinkApi {
    Observable<TemplateEntity> getTemplate(String siteId);
    Observable<BaseLinkEntity> getBaseLink(int id, String siteId, String content, int auth);
    Observable<Object> getLinkStatus(int key);
}
