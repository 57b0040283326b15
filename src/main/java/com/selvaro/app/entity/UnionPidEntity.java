package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "data" of Alimama adzoneManage.json: one page of the account's ad zones (pids) with the paging
 * info and the owner. success is not part of the JSON; AlimamaRepository sets it after the call,
 * false when the session has expired or the request failed.
 */
public class UnionPidEntity {

    @SerializedName("pagelist")
    private List<PidItemEntity> adzonePidList;

    @SerializedName("paginator")
    private PageSize pageSize;

    @SerializedName("adzonesDO")
    private ADzonesDO aDzonesDO;

    private boolean success;

    public UnionPidEntity() {
    }

    public List<PidItemEntity> getAdzonePidList() {
        return adzonePidList;
    }

    public PageSize getPageSize() {
        return pageSize;
    }

    public ADzonesDO getaDzonesDO() {
        return aDzonesDO;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class PageSize {

        /**
         * The number of pages, which bounds the pages requested after the first.
         */
        @SerializedName("pages")
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }
    }

    public static class ADzonesDO {

        @SerializedName("memberid")
        private String memberId;

        public String getMemberId() {
            return memberId;
        }
    }
}
