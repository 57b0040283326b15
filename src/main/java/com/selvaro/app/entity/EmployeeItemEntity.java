package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A partner or staff member. Serializable because the list hands it to the edit screen as the
 * "employee_item_info" extra.
 */
public class EmployeeItemEntity implements Serializable {

    @SerializedName("userId")
    private int userId;

    @SerializedName("name")
    private String name;

    @SerializedName("memberId")
    private String memberId;

    @SerializedName("accountName")
    private String accoutName;

    @SerializedName("pid")
    private String pid;

    @SerializedName("pidName")
    private String pidName;

    /**
     * Commission rate; the staff calls send none.
     */
    @SerializedName("rate")
    private int rate;

    @SerializedName("remark")
    private String remark;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getAccoutName() {
        return accoutName;
    }

    public String getPid() {
        return pid;
    }

    public String getPidName() {
        return pidName;
    }

    public int getRate() {
        return rate;
    }

    public String getRemark() {
        return remark;
    }
}
