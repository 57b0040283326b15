/*
 * Shows the coupon list for one second-level category, whose id is passed in the fragment
 * arguments under "cId". newInstance stores the id, and onCreate reads it back and injects
 * dependencies, including the category list source that getListener hands to the parent. The id is
 * added to the normal request parameters in buildParams and to the filter parameters whenever the
 * sort changes. Pulling down reloads the data through loadData, and onDataLoaded ends the refresh
 * animation.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selvaro.app.tkgj.di.Coupon;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.widget.FilterBar;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Map;

import javax.inject.Inject;

public class CategoryTwoPageFragment extends BaseCouponWithFilterBarFragment {
    private String categoryId2;

    @Inject
    @Coupon("category")
    CouponListView categoryCouponApi;

    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set, as newInstance does; without them getArguments() returns null and
        // this line throws.
        categoryId2 = getArguments().getString("cId");
        // The host activity must supply an ActivityComponent, because injection fills
        // categoryCouponApi here before any view or load uses it.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_level_two;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> map = super.buildParams();
        // The id is put unconditionally, even when it is null or empty. By contrast, onSortChanged
        // skips an empty id, so an id of "" appears here as "cId"="" but is left out of the filter
        // map.
        map.put("cId", categoryId2);
        return map;
    }

    @Override
    public void onSortChanged(FilterBar.SortItem item, Map<String, String> filterParams) {
        if (!TextUtils.isEmpty(categoryId2)) {
            filterParams.put("cId", categoryId2);
        }
        super.onSortChanged(item, filterParams);
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    CouponListView getListener() {
        return categoryCouponApi;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        emptyTitleView.setText(R.string.empty_category_title);
        emptyContentView.setText(R.string.empty_category_content);

        // The "last updated" time shown by the refresh header is tracked per instance of this
        // fragment.
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // Whether a pull may start is decided from the state of recyclerView by
        // RecyclerPtrHandler, and the override below only delegates to it.
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                CategoryTwoPageFragment.this.loadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }
        });
    }

    @Override
    protected void onDataLoaded() {
        // The layout can already be unbound when a load finishes after the view is destroyed, so
        // the null check avoids calling refreshComplete on a cleared field.
        if (ptrClassicFrameLayout != null)
            ptrClassicFrameLayout.refreshComplete();
    }

    public static CategoryTwoPageFragment newInstance(String cid2) {
        CategoryTwoPageFragment fragment = new CategoryTwoPageFragment();
        Bundle args = new Bundle();

        // Same key that onCreate reads back.
        args.putString("cId", cid2);
        fragment.setArguments(args);
        return fragment;
    }
}
