package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the employee update and delete calls: the user id of the changed employee.
 */
public class DelAndUpdateEmployeeEntity {

    @SerializedName("userId")
    private int userId;

    public int getUserId() {
        return userId;
    }
}
