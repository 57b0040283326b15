/*
 * Shows coupon search results for one keyword, using the list, filter bar and empty views of
 * BaseCouponWithFilterBarFragment. newInstance puts the keyword under "search" in extraParams.
 * loadData merges that map with the filter bar's filters and sort, then passes it to the injected
 * ListCouponPresenter through showResult. Pull-to-refresh reruns loadData, and onDataLoaded closes
 * the refresh header. setKeyword changes the keyword used by the next loadData.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.ListCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 搜索结果界面
 */
public class SearchResultFragment extends BaseCouponWithFilterBarFragment {

    private String keyword;
    private String pageNumber;

    @Inject
    ListCouponPresenter searchPresenter;

    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills searchPresenter, which getListener returns and loadData sends queries through.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public CouponListView getListener() {
        return searchPresenter;
    }

    public static SearchResultFragment newInstance(String keyword, String pageNumber) {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.extraParams = new HashMap<>();
        fragment.extraParams.put("search", keyword);
        fragment.keyword = keyword;
        fragment.pageNumber = "1";
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Replaces the base class's empty-state texts with search-specific ones.
        emptyTitleView.setText(R.string.empty_search_title);
        emptyContentView.setText(R.string.empty_search_content);
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                SearchResultFragment.this.loadData();
            }
        });
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void showLoading() {
        showLoadingText("");
    }

    @Override
    public void loadData() {
        // Runs only once both extraParams, set by newInstance, and the filter bar exist; otherwise
        // no query is sent.
        if (extraParams != null && filterBar != null) {
            if (null!= filterBar) {
                filterBar.getFilterMap().put("keywords", keyword);
                filterBar.getFilterMap().put("search", keyword);
            }
            // params is extraParams itself, not a copy, so entries written here stay in the map
            // for the next load.
            Map<String, String> params = extraParams;
            if (null !=filterBar) {
                // Filter entries are copied over, including the keyword put just above. The sort
                // value comes from the filter bar's current sort item.
                params.putAll(filterBar.getFilterMap());
                params.put("sort", filterBar.getCurrentSortItem().value);
            } else {
                params.put("sort", "zhpx");
            }
            // "wp" is dropped from every query, and the keyword is written last so it wins over
            // any "search" value from the filter map. For keyword "shoe", the map ends with
            // search=shoe and keywords=shoe.
            params.remove("wp");
            params.put("search", keyword);
            if (getListener() != null) {
                getListener().showResult(params);
            }
        }
    }

    /**
     * Only updates the stored keyword and the filter map; no query is sent until loadData runs
     * again.
     */
    public void setKeyword(String key) {
        keyword = key;
        if (null != filterBar) {
            filterBar.getFilterMap().put("search", key);
        }
    }
}
