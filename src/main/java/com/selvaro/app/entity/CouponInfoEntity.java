package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of coupons. wp is the cursor for the next page and isEnd marks the last one. The
 * category list is sent by the coupon library (2/coupon/index) only. Either list is null when its
 * key is absent.
 */
public class CouponInfoEntity {

    @SerializedName("wp")
    private String wp;

    @SerializedName("isEnd")
    private boolean isEnd;

    @SerializedName("list")
    private List<CouponInfo> couponInfoList;

    @SerializedName("categoryList")
    private List<CategoryItem> categoryItemList;

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public List<CouponInfo> getCouponInfoList() {
        return couponInfoList;
    }

    public List<CategoryItem> getCategoryItemList() {
        return categoryItemList;
    }

    @Override
    public String toString() {
        return "CouponInfoEntity{" +
                "wp='" + wp + '\'' +
                ", isEnd=" + isEnd +
                ", couponInfoList=" + couponInfoList +
                ", categoryItemList=" + categoryItemList +
                '}';
    }
}
