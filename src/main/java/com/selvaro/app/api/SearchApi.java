package com.selvaro.app.api;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;

import io.reactivex.h;

public interface SearchApi {
    h<SearchHotWorldsEnity> getHotWords();
    h<CouponInfoEntity> searchCoupon(String keyword);
    /**
     * siteId is passed as a String here, unlike the int siteId of AliUnionApi.createUnionPid.
     */
    h<SearchSuggestKeyWordsEnity> getSuggestKeywords(String siteId, String content);
}
