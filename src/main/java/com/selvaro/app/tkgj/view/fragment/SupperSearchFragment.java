/*
 * Shows keyword search results inside the filter-bar base fragment, with the filter bar hidden and
 * rows not selectable. newInstance puts the keyword into extraParams. loadData merges the filter
 * bar's map and sort into extraParams, drops the cursor "wp" and asks the injected search
 * presenter for the first page. Pull-to-refresh calls loadData, onDataLoaded stops the animation,
 * and setKeyword changes the keyword used by the next load.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.CouponSearchPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SupperSearchFragment extends BaseCouponWithFilterBarFragment {
    @Inject
    CouponSearchPresenter presenter;
    private String searchType;
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;

    private String keyword;

    public static SupperSearchFragment newInstance(String keyWord, String type) {
        SupperSearchFragment fragment = new SupperSearchFragment();

        // extraParams is created here. loadData does nothing while it is null, so instances must
        // come from newInstance.
        fragment.extraParams = new HashMap<>();
        fragment.extraParams.put("search", keyWord);
        fragment.keyword = keyWord;
        fragment.searchType = "2";

        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        emptyTitleView.setText(R.string.empty_search_title);
        emptyContentView.setText(R.string.empty_search_content);

        //下拉刷新
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadData();
            }
        });

        // Unlike the selection page, search rows cannot be checked.
        couponAdapter.setSelectable(false);

        // The bar is hidden, but loadData still reads its filter map and current sort item.
        if (filterBar != null) {
            filterBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public CouponListView getListener() {
        return presenter;
    }

    @Override
    public void loadData() {
        if (extraParams != null && filterBar != null) {
            filterBar.getFilterMap().put("keywords", keyword);
            filterBar.getFilterMap().put("search", keyword);

            // params is the same map object as extraParams, so entries merged from the filter bar
            // stay in it for later loads unless overwritten.
            Map<String, String> params = extraParams;
            if (filterBar != null) {
                params.putAll(filterBar.getFilterMap());
                // Sort comes from the bar's current item, and "zhpx" is used when there is no bar.
                params.put("sort", filterBar.getCurrentSortItem().value);
            } else {
                params.put("sort", "zhpx");
            }
            // Dropping the cursor makes this a first-page request, and "search" is set last so the
            // current keyword wins over merged entries.
            params.remove("wp");
            params.put("search", keyword);
            if (getListener() != null) {
                getListener().showResult(params);
            }
        }
    }

    /**
     * The new keyword reaches "keywords" and "search" in the request on the next loadData.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (filterBar != null) {
            filterBar.getFilterMap().put("search", keyword);
        }
    }

    @Override
    public void showLoading() {
        // The loading indicator is shown with empty text.
        showLoadingText("");
    }
}
