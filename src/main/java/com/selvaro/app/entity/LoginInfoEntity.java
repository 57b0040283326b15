package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a login, read by Gson, and row of table LOGIN_INFO_ENTITY (see LoginInfoEntityDao).
 * Only id and sign are stored, so a login read back from the database has no userEntity; the
 * user then comes from the init call.
 */
public class LoginInfoEntity {

    private Long id;

    /**
     * The session token sent with every request.
     */
    @SerializedName("sign")
    private String sign;

    @SerializedName("user")
    private UserEntity userEntity;

    public LoginInfoEntity() {
    }

    /**
     * Argument order follows the column order used by LoginInfoEntityDao.readEntity.
     */
    public LoginInfoEntity(Long id, String sign) {
        this.id = id;
        this.sign = sign;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    @Override
    public String toString() {
        return "LoginInfoEntity{" +
                "id=" + id +
                ", sign='" + sign + '\'' +
                ", userEntity=" + userEntity +
                '}';
    }
}
