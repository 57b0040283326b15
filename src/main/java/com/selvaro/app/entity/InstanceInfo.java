/*
 * Describes one instance parsed by Gson from JSON, plus a local isSelected flag that no JSON
 * member name covers. Identity rests on uuid alone: equals and hashCode ignore every other field.
 * Two records with the same uuid but different counts or status therefore count as the same
 * element in set or list lookups.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstanceInfo implements Serializable {
    /**
     * The only field that equals and hashCode use; changing it while the object is in a HashSet or
     * is a HashMap key leaves it stored under its old hash.
     */
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("instanceName")
    private String instanceName;

    @SerializedName("alimamaName")
    private String alimamaName;

    @SerializedName("pidName")
    private String pidName;

    @SerializedName("gatherType")
    private String gatherType;

    @SerializedName("runTime")
    private String runTime;

    @SerializedName("totalItem")
    private int totalItem;

    @SerializedName("sendStatus")
    private int sendStatus;

    @SerializedName("exception")
    private String exception;

    @SerializedName("qqNum")
    private int qqNum;

    @SerializedName("wxNum")
    private int wxNum;

    private boolean isSelected;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getAlimamaName() {
        return alimamaName;
    }

    public void setAlimamaName(String alimamaName) {
        this.alimamaName = alimamaName;
    }

    public String getPidName() {
        return pidName;
    }

    public void setPidName(String pidName) {
        this.pidName = pidName;
    }

    public String getGatherType() {
        return gatherType;
    }

    public void setGatherType(String gatherType) {
        this.gatherType = gatherType;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public int getQqNum() {
        return qqNum;
    }

    public void setQqNum(int qqNum) {
        this.qqNum = qqNum;
    }

    public int getWxNum() {
        return wxNum;
    }

    public void setWxNum(int wxNum) {
        this.wxNum = wxNum;
    }

    @Override
    public String toString() {
        return "InstanceInfo{" +
                "instanceName='" + instanceName + '\'' +
                ", alimamaName='" + alimamaName + '\'' +
                ", pidName='" + pidName + '\'' +
                ", gatherType='" + gatherType + '\'' +
                ", runTime='" + runTime + '\'' +
                ", totalItem=" + totalItem +
                ", sendStatus=" + sendStatus +
                ", exception='" + exception + '\'' +
                ", uuid='" + uuid + '\'' +
                ", qqNum=" + qqNum +
                ", wxNum=" + wxNum +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // InstanceInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        InstanceInfo that = (InstanceInfo) o;

        // Two null uuids compare equal. For example, records with uuid "a" and names "x" and "y"
        // are equal, while a record with uuid "a" and one with a null uuid are not.
        return uuid != null ? uuid.equals(that.uuid) : that.uuid == null;

    }

    @Override
    public int hashCode() {
        // A null uuid hashes to 0, which matches equals treating all null-uuid records as one.
        return uuid != null ? uuid.hashCode() : 0;
    }
}
