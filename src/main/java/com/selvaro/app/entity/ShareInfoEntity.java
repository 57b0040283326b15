/*
 * Gson model of share content: plain text, the nested image lists under "images", the available
 * templates, and the selected one.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareInfoEntity {

    @SerializedName("text")
    String text;

    @SerializedName("images")
    ShareImageEntity shareImageEntitie;

    @SerializedName("templates")
    List<TemplateInfo> templateInfos;

    /**
     * This field is parsed separately from templateInfos; nothing here checks that the selected
     * template is one of the listed ones, and either may be null when its key is absent.
     */
    @SerializedName("selectedTemplate")
    TemplateInfo selectedTemplate;

    public ShareImageEntity getShareImageEntitie() {
        return shareImageEntitie;
    }

    public void setShareImageEntitie(ShareImageEntity shareImageEntitie) {
        this.shareImageEntitie = shareImageEntitie;
    }

    public List<TemplateInfo> getTemplateInfos() {
        return templateInfos;
    }

    public void setTemplateInfos(List<TemplateInfo> templateInfos) {
        this.templateInfos = templateInfos;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TemplateInfo getSelectedTemplate() {
        return selectedTemplate;
    }

    public void setSelectedTemplate(TemplateInfo selectedTemplate) {
        this.selectedTemplate = selectedTemplate;
    }
}
