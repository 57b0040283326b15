package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One coupon item of a coupon list. Prices, rates and sales are kept as the strings the server
 * sends; the list rows parse monthSales, monthSales2h and tkRate as numbers themselves.
 * Serializable because rows hand it on in the "coupon_cancel_select" broadcast.
 */
public class CouponInfo implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * The Taobao item id; the local selection (COUPON_VO) and promotion calls use this one.
     */
    @SerializedName("itemId")
    private String itemId;

    @SerializedName("activityId")
    private String activityId;

    @SerializedName("title")
    private String title;

    @SerializedName("tabs")
    private List<String> tabs;

    @SerializedName("coverImage")
    private String coverImage;

    @SerializedName("link")
    private String link;

    @SerializedName("wqLink")
    private String wqLink;

    @SerializedName("price")
    private String price;

    @SerializedName("fee")
    private String fee;

    @SerializedName("amount")
    private String amount;

    @SerializedName("tkRate")
    private String tkRate;

    /**
     * 0 common, 1 bridge, 2 plan.
     */
    @SerializedName("rateType")
    private int rateType;

    @SerializedName("monthSales")
    private String monthSales;

    @SerializedName("monthSales2h")
    private String monthSales2h;

    @SerializedName("priorityRecommend")
    private String priorityRecommend;

    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("status")
    private int status;

    /**
     * 1 when the coupon has ended.
     */
    @SerializedName("isFinished")
    private int isFinished;

    @SerializedName("isSuperSearch")
    private boolean superSearch;

    /**
     * Order value of the coupon in a marketing queue.
     */
    @SerializedName("score")
    private String score;

    @SerializedName("pushTime")
    private String pushTime;

    @SerializedName("sendTime")
    private String sendTime;

    /**
     * Not annotated, like the flags below: the queue order edited locally, starting as a copy of
     * score.
     */
    private String sortScore;

    private boolean selected;

    private boolean checked;

    private boolean deleted;

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getLink() {
        return link;
    }

    public String getWqLink() {
        return wqLink;
    }

    public String getPrice() {
        return price;
    }

    public String getFee() {
        return fee;
    }

    public String getAmount() {
        return amount;
    }

    public String getTkRate() {
        return tkRate;
    }

    public int getRateType() {
        return rateType;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public String getMonthSales2h() {
        return monthSales2h;
    }

    public String getPriorityRecommend() {
        return priorityRecommend;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getStatus() {
        return status;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public boolean isSuperSearch() {
        return superSearch;
    }

    public String getScore() {
        return score;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSortScore() {
        return sortScore;
    }

    public void setSortScore(String sortScore) {
        this.sortScore = sortScore;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
