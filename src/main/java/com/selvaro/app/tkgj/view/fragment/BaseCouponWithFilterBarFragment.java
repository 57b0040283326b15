/*
 * Runs a coupon list with a filter bar, merging its filter and sort choices into request maps that
 * go to the listener from getListener(). loadData asks for a first page without the "wp" cursor.
 * onAction asks for the next page by putting nextCursor under "wp". onSortChanged asks for a first
 * page again with the chosen sort, scrolled to the top. Subclasses set extraParams and categoryId,
 * which feed the first-page requests, and showCouponInfo picks a filter-specific empty message
 * before the base class renders the results.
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

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCouponWithFilterBarFragment extends BaseCouponFragment implements
      FilterBar.OnSortListener {

    @BindView(R.id.filter_bar)
    FilterBar filterBar;
    protected Map<String, String> extraParams;
    protected String categoryId = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterBar.setOnSortListener(this);
        getListener().showDialog(this);
    }

    @Override
    public void loadData() {
        // When extraParams is set, that same map is used, so the cid, filter and sort entries
        // written below stay in it across calls; otherwise buildParams supplies the map.
        Map<String, String> params = extraParams == null ? buildParams() : extraParams;
        if (filterBar != null) {
            params.put("cid", categoryId);
            params.putAll(filterBar.getFilterMap());
            params.put("sort", filterBar.getCurrentSortItem().value);
        } else {
            params.put("sort", "zhpx");
        }
        // Dropping "wp" makes this a first-page request even when a reused map still holds a
        // cursor from an earlier page.
        params.remove("wp");
        if (getListener() != null) {
            getListener().showResult(params);
        }
    }

    @Override
    public void onAction() {
        // With an empty cursor no request is sent; the adapter is only switched to its loading
        // state and redrawn.
        if (TextUtils.isEmpty(nextCursor)) {
            couponAdapter.setLoading(true);
            couponAdapter.notifyDataSetChanged();
        } else {
            Map<String, String> params = filterBar.getFilterMap();
            params.put("wp", nextCursor);
            params.put("sort", filterBar.getCurrentSortItem().value);
            getListener().showSummary(params);
        }
    }

    @Override
    public void showCouponInfo(CouponInfoEntity couponInfo) {
        // The "adjust the filters" empty message is set only when filterBar.isFiltered() holds.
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
        showLoading();
        if (extraParams != null) {
            // Copies the "search" term from extraParams, so a re-sort keeps the current search.
            params.put("search", extraParams.get("search"));
        }
        params.remove("wp");
        recyclerView.scrollToPosition(0);
        params.put("sort", selectedSortItem.value);
        params.put("cid", categoryId);
        getListener().showResult(params);
    }
}
