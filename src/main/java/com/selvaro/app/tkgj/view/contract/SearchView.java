/*
 * Extends BaseView with three render callbacks, taking a SearchHotWorldsEnity, a
 * SearchSuggestKeyWordsEnity and a CouponInfoEntity of search data respectively.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;

public interface SearchView extends BaseView{

    void renderHotKey(SearchHotWorldsEnity couponInfoEntity);

    void renderSuggest(SearchSuggestKeyWordsEnity couponInfoEntity);

    void renderSearchData(CouponInfoEntity couponInfoEntity);
}
