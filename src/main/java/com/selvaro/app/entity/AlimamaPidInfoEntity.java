/*
 * Models one page of a PID list reply, in the same shape as the account list: a wp string, an
 * isEnd flag and a list of PID items bound by @SerializedName. Because Gson sets the fields
 * directly, the boolean accessors here use the name getEnd, and that name has no effect on
 * parsing.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlimamaPidInfoEntity {

    @SerializedName("wp")
    private String wp;
    @SerializedName("isEnd")
    private boolean isEnd;
    /**
     * Null when the reply has no "list" key.
     */
    @SerializedName("list")
    private List<AlimamaPidItemInfo> pidList;


    public void setPidList(List<AlimamaPidItemInfo> pidList) {
        this.pidList = pidList;
    }

    public List<AlimamaPidItemInfo> getPidList() {
        return pidList;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getWp() {
        return wp;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean getEnd() {
        return isEnd;
    }

    public static class AlimamaPidItemInfo {
        @SerializedName("pidName")
        private String pidName;
        @SerializedName("type")
        private int type;
        /**
         * The "pid" key maps to pidNumber, which is a String.
         */
        @SerializedName("pid")
        private String pidNumber;
        /**
         * Has no annotation and defaults to false. Gson reads it from a "select" key if the reply
         * has one; otherwise only setSelect changes it.
         */
        private boolean select;

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean getSelect() {
            return this.select;
        }

        public void setPidName(String pidName) {
            this.pidName = pidName;
        }

        public String getPidName() {
            return this.pidName;
        }

        public void setPidNumber(String pidNumber) {
            this.pidNumber = pidNumber;
        }

        public String getPidNumber() {
            return this.pidNumber;
        }
    }

}
