/*
 * Gson target for a response with three nested objects, user, config and notice, each left null
 * when its JSON member is absent; toString prints all three through their own toString.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

public class InitEntity {

    @SerializedName("user")
    private UserEntity userEntity;

    /**
     * ConfigInfo and NoticeInfo implement Serializable but this holder does not, so Java
     * serialization works on the nested objects and not on InitEntity.
     */
    @SerializedName("config")
    private ConfigInfo configInfo;

    @SerializedName("notice")
    private NoticeInfo noticeInfo;

    public NoticeInfo getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(NoticeInfo noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(ConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public String toString() {
        return "InitEntity{" +
                "userEntity=" + userEntity +
                ", configInfo=" + configInfo +
                ", noticeInfo=" + noticeInfo +
                '}';
    }
}
