/*
 * Gson container for a share's two image lists, "qrImages" and "skuImages", each of
 * ImageKeyValueEntity; the fields are package-private, so code in the same package can read them
 * without the getters.
 */
package com.selvaro.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareImageEntity {

    @SerializedName("qrImages")
    List<ImageKeyValueEntity> qrImages;

    @SerializedName("skuImages")
    List<ImageKeyValueEntity> skuImages;


    public List<ImageKeyValueEntity> getQrImages() {
        return qrImages;
    }

    public void setQrImages(List<ImageKeyValueEntity> qrImages) {
        this.qrImages = qrImages;
    }

    public List<ImageKeyValueEntity> getSkuImages() {
        return skuImages;
    }

    public void setSkuImages(List<ImageKeyValueEntity> skuImages) {
        this.skuImages = skuImages;
    }
}
