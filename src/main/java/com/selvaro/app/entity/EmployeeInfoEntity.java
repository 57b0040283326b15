/*
 * Holds a page of EmployeeItemEntity items that Gson parses from JSON, together with a last-page
 * flag, a link, an agent version and the wp string.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeInfoEntity {

    @SerializedName("agentVersion")
    private int agentVersion;

    @SerializedName("list")
    private List<EmployeeItemEntity> employeeList;

    /**
     * Gson binds the JSON member isEnd to this field directly, so the accessors named setEnd and
     * getEnd play no part in parsing; a missing member leaves the flag false.
     */
    @SerializedName("isEnd")
    private boolean isEnd;

    @SerializedName("wp")
    private String wp;

    //下载链接
    @SerializedName("link")
    private String link;

    //记录页数
    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getWp() {
        return wp;
    }

    //是否是最后一个页面
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean getEnd() {
        return isEnd;
    }

    //花名册list
    public void setEmployeeList(List<EmployeeItemEntity> employeeList) {
        this.employeeList = employeeList;
    }

    public List<EmployeeItemEntity> getEmployeeList() {
        return employeeList;
    }


    public int getAgentVersion() {
        return agentVersion;
    }

    public void setAgentVersion(int agentVersion) {
        this.agentVersion = agentVersion;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
