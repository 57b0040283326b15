package com.selvaro.app.api;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.ShareInfoEntity;

import java.util.Map;

import io.reactivex.h;

/**
 * Apart from getCouponInfo, which takes an appKey, every method takes a map of string options. All
 * of them except getShareInfo yield a CouponInfoEntity.
 */
public interface CouponApi {

    h<CouponInfoEntity> getCouponInfo(String appKey);
    h<CouponInfoEntity> getCouponByMap(Map<String, String> options);
    h<CouponInfoEntity> getCouponList(Map<String, String> options);
    h<CouponInfoEntity> getCouponByCode(Map<String, String> options);
    h<CouponInfoEntity> getCouponRecords(Map<String, String> options);
    h<CouponInfoEntity> getCouponStatus(Map<String, String> options);
    h<ShareInfoEntity> getShareInfo(Map<String, String> options);
    h<CouponInfoEntity> getCouponDetail(Map<String, String> options);
    h<CouponInfoEntity> getCouponPromo(Map<String, String> options);
    h<CouponInfoEntity> getCouponSummary(Map<String, String> options);
}
