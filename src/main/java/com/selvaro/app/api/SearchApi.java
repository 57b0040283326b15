/*
 * Declares hot-word lookup, keyword suggestions by siteId and content, and coupon search by
 * keyword. SearchPresenterMembersInjector supplies it to SearchUseCase.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;

import io.reactivex.Observable;

public interface SearchApi {
    Observable<SearchHotWorldsEnity> getHotWords();
    Observable<CouponInfoEntity> searchCoupon(String keyword);
    Observable<SearchSuggestKeyWordsEnity> getSuggestKeywords(String siteId, String content);
}
