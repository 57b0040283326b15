/*
 * Exposes search calls on a field-injected SearchApi: hot words, keyword suggestions and coupon
 * lookup by goods id. Each has an observable method that only returns the repository observable,
 * and a load method that passes it with the caller's observer to the inherited execute.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.SearchApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;

import javax.inject.Inject;

public class SearchUseCase extends BaseUseCase {

    /**
     * Null until the members injector has set it, so every method here needs injection to have run
     * first.
     */
    @Inject
    SearchApi searchRepository;

    @Inject
    SearchUseCase(WorkExecutor remoteSource, SchedulerProvider localSource) {
        super(remoteSource, localSource);
    }

    public void loadHotWords(io.reactivex.observers.DisposableObserver<SearchHotWorldsEnity> observer){
        execute(observer, hotWordsObservable());
    }

    public io.reactivex.Observable<SearchHotWorldsEnity> hotWordsObservable(){
        return searchRepository.getHotWords();
    }

    public void loadSuggestKeywords(String keyword, String spu, io.reactivex.observers.DisposableObserver<SearchSuggestKeyWordsEnity> observer){
        execute(observer, suggestKeywordsObservable(keyword, spu));
    }

    public io.reactivex.Observable<SearchSuggestKeyWordsEnity> suggestKeywordsObservable(String keyword, String spu){
        return searchRepository.getSuggestKeywords(keyword, spu);
    }

    public void loadCoupon(String goodid, io.reactivex.observers.DisposableObserver<CouponInfoEntity> observer){
        execute(observer, couponObservable(goodid));
    }

    public io.reactivex.Observable<CouponInfoEntity> couponObservable(String goodid){
        return searchRepository.searchCoupon(goodid);
    }

    /**
     * Uses couponObservable, so it issues the same searchCoupon request as loadCoupon for the
     * given goods id.
     */
    public void loadCouponDetail(String goodid, io.reactivex.observers.DisposableObserver<CouponInfoEntity> observer){
        execute(observer, couponObservable(goodid));
    }
}
