/*
 * Gives a BaseCouponListFragment a filter bar and turns its filter, sort and category choices into
 * request maps passed to getPresenter(). loadData starts a first-page request from extraParams.
 * onAction asks for the next page by putting cursor under "wp". onSortChanged repeats the
 * first-page request with the chosen sort, scrolled back to the top. Each of these requests
 * carries categoryId as "cid".
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.tkgj.view.widget.FilterBar;
import com.selvaro.tkgj.R;

import java.util.Map;

public abstract class BaseZCCouponWithFilterBarFragment extends BaseCouponListFragment implements
      FilterBar.OnSortListener {

    @BindView(R.id.filter_bar)
    FilterBar filterBar;
    protected Map<String, String> extraParams;
    protected String categoryId="";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterBar.setOnSortListener(this);
        getPresenter().showDialog(this);
    }

    @Override
    public void loadData() {
        // extraParams is used directly, with no buildParams fallback, so a subclass must set it
        // before loadData runs; the entries put below stay in that map.
        Map<String, String> params = extraParams ;
        params.put("cid",categoryId);
        if (filterBar != null) {
            params.putAll(filterBar.getFilterMap());
            params.put("sort", filterBar.getCurrentSortItem().value);
        } else {
            params.put("sort", "zhpx");
        }
        params.remove("wp");
        getPresenter().showResult(params);
    }

    @Override
    public void onAction() {
        if (TextUtils.isEmpty(cursor)) {
            adapter.setLoading(true);
            adapter.notifyDataSetChanged();
        } else {
            // The next-page map starts from the bar's filter map alone, so entries held only in
            // extraParams are not sent with later pages.
            Map<String, String> params = filterBar.getFilterMap();
            params.put("wp", cursor);
            params.put("cid",categoryId);
            params.put("sort", filterBar.getCurrentSortItem().value);
            getPresenter().showSummary(params);
        }
    }

    @Override
    public void showCouponInfo(CouponInfoEntity couponInfo) {
        if (filterBar.isFiltered()) {
            if (couponInfo.getCouponInfoList() == null ||
                    couponInfo.getCouponInfoList().size() == 0) {
                setEmptyText("没有找到商品", "请尝试调整过滤条件重新搜索");
            }
        }
        super.showCouponInfo(couponInfo);
    }

    @Override
    public void onSortRequested() {

    }

    @Override
    public void onSortChanged(FilterBar.SortItem selectedSortItem, Map<String, String> params) {
        // The params map supplied by the filter bar is used as given; only cid and sort are added,
        // with no search term merged in.
        showLoading();
        getRecyclerView().scrollToPosition(0);
        params.put("cid",categoryId);
        params.put("sort", selectedSortItem.value);
        getPresenter().showResult(params);
    }
}
