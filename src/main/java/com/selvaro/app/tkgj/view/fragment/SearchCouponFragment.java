/*
 * Fragment built on MarketedCopyFragment that keeps the parent's view and adds an injected
 * SearchPresenter. onAction uses that presenter to run a coupon search for keyword2, of the kind
 * given by searchType.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.SearchHotWorldsEnity;
import com.selvaro.app.entity.SearchSuggestKeyWordsEnity;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.SearchPresenter;
import com.selvaro.app.tkgj.view.contract.SearchView;

import javax.inject.Inject;

public class SearchCouponFragment extends MarketedCopyFragment implements SearchView {


    @Inject
    SearchPresenter searchPresenter;

    /**
     * Read only by onAction, which passes keyword2 through unchanged, so both must be set before
     * it runs.
     */
    protected String searchType;
    protected String keyword2 ;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The component fills searchPresenter here along with the
        // inherited presenter and application, as SearchCouponFragmentMembersInjector shows.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;

    }

    @Override
    public void loadData() {
    }

    // Search type "1" uses the coupon search, any other type searches by keyword.
    @Override
    public void onAction() {
        // With no presenter injected yet, onAction does nothing. setView precedes every search so
        // the presenter targets this fragment.
        if(searchPresenter!=null){
            searchPresenter.setView(this);
            // "1".equals tolerates a null searchType, which falls to the keyword search.
            if("1".equals(searchType))
                searchPresenter.searchCoupons(keyword2);
            else
                searchPresenter.searchCouponsByKeyword(keyword2);
        }
    }

    @Override
    public void renderSearchData(CouponInfoEntity couponInfoBeans) {

    }

    @Override
    public void renderHotKey(SearchHotWorldsEnity value) {

    }

    @Override
    public void renderSuggest(SearchSuggestKeyWordsEnity value) {

    }

}
