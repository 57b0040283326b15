/*
 * Extends BaseView with callbacks for a first and a further TemplateEntity list, a link string,
 * and a completed delete.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.TemplateEntity;

public interface TemplateView extends BaseView {

    void renderTemplateList(TemplateEntity couponInfoEntity);

    void renderTemplateMoreList(TemplateEntity couponInfoEntity);

    void renderTemplateLink(String result);

    void delSuccess();
}
