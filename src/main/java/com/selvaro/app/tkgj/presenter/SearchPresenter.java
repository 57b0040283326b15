/*
 * Connects a SearchView to SearchUseCase for four requests: hot keywords, suggestions by key and
 * type, coupon search by key, and coupon detail by keyword. Each request gets its own observer,
 * which casts the emission to the expected entity, passes it to BaseObserver and renders it. On
 * completion the observer hides loading; on error it hides loading and shows the error. All
 * observers share the view field, so setView must come before the requests and detach clears it
 * while disposing the use case.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.SearchUseCase;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.SearchView;

import javax.inject.Inject;

@PerActivity
public class SearchPresenter implements BasePresenter {


    private final SearchUseCase searchRepository;
    private SearchView view;

    @Inject
    SearchPresenter(SearchUseCase searchUseCase, Context context) {
        this.searchRepository = searchUseCase;
    }

    public void loadHotKeys() {
        // Only this method checks the view; searchCoupons and searchCouponsByKeyword call
        // showLoading directly and need setView first.
        if (view != null)
            view.showLoading();
        searchRepository.loadHotWords(new HotKeyObserver());
    }

    public void loadSuggestions(String key, String type) {
        // No showLoading here, yet SuggestObserver still calls hideLoading on completion and on
        // error.
        searchRepository.loadSuggestKeywords(key, type, new SuggestObserver());
    }

    public void searchCoupons(String key) {
        view.showLoading();
        // loadCoupon and loadCouponDetail both end in renderSearchData with a CouponInfoEntity, so
        // the view gets the same callback for either search.
        searchRepository.loadCoupon(key, new CouponSearchObserver());
    }

    public void searchCouponsByKeyword(String keyword) {
        view.showLoading();
        searchRepository.loadCouponDetail(keyword, new KeywordSearchObserver());
    }


    @Override
    public void detach() {
        this.view = null;
        searchRepository.dispose();
    }

    public void setView(SearchView view) {
        this.view = view;
    }

    private class HotKeyObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleHotKeys((SearchHotWorldsEnity) o);
        }

        /**
         * Forwards to BaseObserver's onNext first, then hands the hot words to the view.
         */
        public void handleHotKeys(SearchHotWorldsEnity hotWorldsEnity) {
            super.onNext(hotWorldsEnity);
            view.renderHotKey(hotWorldsEnity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();

        }

        @Override
        public void onError(int code,String message) {
            // Hides loading first, then passes the code and message from this callback to the
            // view.
            super.onError(code,message);
            view.hideLoading();
            view.showError(code,message);
        }
    }

    private class SuggestObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleSuggestions((SearchSuggestKeyWordsEnity) o);
        }

        /**
         * Suggestions are rendered through renderSuggest, separate from the coupon results.
         */
        public void handleSuggestions(SearchSuggestKeyWordsEnity suggestEnity) {
            super.onNext(suggestEnity);
            view.renderSuggest(suggestEnity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();

        }

        @Override
        public void onError(int code,String message) {
            super.onError(code,message);
            view.hideLoading();
            view.showError(code,message);
        }
    }

    private class CouponSearchObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleSearchResult((CouponInfoEntity) o);
        }

        /**
         * Called once per emission; each CouponInfoEntity goes to renderSearchData.
         */
        public void handleSearchResult(CouponInfoEntity couponInfoEntity) {
            super.onNext(couponInfoEntity);
            view.renderSearchData(couponInfoEntity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();

        }

        @Override
        public void onError(int code,String message) {
            super.onError(code,message);
            view.hideLoading();
            view.showError(code,message);
        }
    }

    private class KeywordSearchObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleSearchResult((CouponInfoEntity) o);
        }

        /**
         * Same handling as CouponSearchObserver, rendering keyword-search results through
         * renderSearchData.
         */
        public void handleSearchResult(CouponInfoEntity couponInfoEntity) {
            super.onNext(couponInfoEntity);
            view.renderSearchData(couponInfoEntity);
        }

        @Override
        public void onComplete() {
            view.hideLoading();

        }

        @Override
        public void onError(int code,String message) {
            super.onError(code,message);
            view.hideLoading();
            view.showError(code,message);
        }
    }

}
