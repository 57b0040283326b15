package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as sent under "user" by login and init. role is the user level (3 is the
 * paid tier); pid and the Alimama fields describe the default promotion account and are also
 * updated locally when the user picks another one.
 */
public class UserEntity {

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("role")
    private int role;

    @SerializedName("pid")
    private String pid;

    @SerializedName("pidName")
    private String pidName;

    @SerializedName("alimamaAccountName")
    private String alimamaAccoutName;

    @SerializedName("defaultMemberId")
    private String defaultMemeberId;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getRole() {
        return role;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPidName() {
        return pidName;
    }

    public void setPidName(String pidName) {
        this.pidName = pidName;
    }

    public String getAlimamaAccoutName() {
        return alimamaAccoutName;
    }

    public void setAlimamaAccoutName(String alimamaAccoutName) {
        this.alimamaAccoutName = alimamaAccoutName;
    }

    public String getDefaultMemeberId() {
        return defaultMemeberId;
    }

    public void setDefaultMemeberId(String defaultMemeberId) {
        this.defaultMemeberId = defaultMemeberId;
    }

    @Override
    public String toString() {
        return "UserEntity{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", role=" + role +
                ", pid='" + pid + '\'' +
                ", pidName='" + pidName + '\'' +
                ", alimamaAccoutName='" + alimamaAccoutName + '\'' +
                ", defaultMemeberId='" + defaultMemeberId + '\'' +
                '}';
    }
}
