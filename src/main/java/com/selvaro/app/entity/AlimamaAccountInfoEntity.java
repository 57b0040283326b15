/*
 * Models one page of an account list reply: a wp string, an isEnd flag and a list of account items
 * that Gson fills from JSON. Every field except select is bound by @SerializedName. Gson sets the
 * fields directly by reflection, so the accessor names, including setEnd and isEnd for the isEnd
 * field, play no part in parsing. This class only stores wp and isEnd as received.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlimamaAccountInfoEntity {

    @SerializedName("wp")
    private String wp;
    @SerializedName("isEnd")
    private boolean isEnd;
    /**
     * Left null when the reply has no "list" key, so callers should check before iterating.
     */
    @SerializedName("list")
    private List<AlimamaAccountItem> accountList;

    public void setWp(String wp) {
        this.wp = wp;
    }

    public String getWp() {
        return wp;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setAccountList(List<AlimamaAccountItem> accountList) {
        this.accountList = accountList;
    }

    public List<AlimamaAccountItem> getAccountList() {
        return accountList;
    }

    /**
     * Several Java field names differ from their JSON keys: memeberId reads "memberId",
     * alimamaaNick reads "accountName" and pidNumber reads "pidCount". Renaming a field is
     * harmless because the annotation pins the key, but changing the annotation string breaks the
     * mapping.
     */
    public static class AlimamaAccountItem {
        @SerializedName("id")
        private String id;
        @SerializedName("memberId")
        private String memeberId;
        @SerializedName("accountName")
        private String alimamaaNick;
        @SerializedName("status")
        private int status;
        @SerializedName("pidCount")
        private int pidNumber;
        @SerializedName("link")
        private String link;
        /**
         * Has no annotation, so Gson maps a key named "select" if one is present; otherwise the
         * field stays false until setSelect is called.
         */
        private boolean select;

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean getSelect() {
            return this.select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public void setMemeberId(String memeberId) {
            this.memeberId = memeberId;
        }

        public String getMemeberId() {
            return this.memeberId;
        }

        public void setAlimamaaNick(String alimamaNick) {
            this.alimamaaNick = alimamaNick;
        }

        public String getAlimamaaNick() {
            return this.alimamaaNick;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setPidNumber(int pidNumber) {
            this.pidNumber = pidNumber;
        }

        public int getPidNumber() {
            return this.pidNumber;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLink() {
            return this.link;
        }
    }

}
