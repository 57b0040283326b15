package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An item resolved from a shared link; AlimamaPresenter2 fills in the coupon price it reads from
 * the item page.
 */
public class ItemInfo {

    @SerializedName("price")
    private String price;

    public void setPrice(String price) {
        this.price = price;
    }
}
