/*
 * Wraps three search endpoints as Observables of the unwrapped response bodies: hot words,
 * suggestions for a query and code, and a plain coupon search. Both fields are injected after
 * construction; only retrofit is read, and it builds a new SearchService proxy on each call.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.SearchApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.SearchService;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class SearchRepository implements SearchApi {
    @Inject
    DaoSession daoSession;
    @Inject
    Retrofit retrofit;

    @Inject
    SearchRepository() {
    }


    @Override
    public Observable<SearchHotWorldsEnity> getHotWords() {
        // The transformer's type argument is inferred from the method's return type, so the
        // declared result picks the body type.
        return retrofit.create(SearchService.class).getSearchHotKey().map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<SearchSuggestKeyWordsEnity> getSuggestKeywords(String query, String code) {
        // query and code go to the suggest endpoint in the same order.
        return retrofit.create(SearchService.class).getSearchSuggest(query, code).map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<CouponInfoEntity> searchCoupon(String query) {
        return retrofit.create(SearchService.class).searchNormal(query).map(ResultTransformers.responseBodyTransformer());
    }

}
