package com.selvaro.app.entity;

/**
 * Row of table COUPON_VO (see CouponVODao): the item id of one coupon picked into the local
 * selection.
 */
public class CouponVO {

    private Long id;
    private String couponId;

    public CouponVO() {
    }

    /**
     * Argument order follows the column order used by CouponVODao.readEntity.
     */
    public CouponVO(Long id, String couponId) {
        this.id = id;
        this.couponId = couponId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
