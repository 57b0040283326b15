/*
 * Shows coupons similar to one activity, page by page with a cursor. newInstance stores the
 * activity id in the arguments, and onCreate copies it into pageParams. loadData drops the cursor
 * "wp" and asks the injected "similar" presenter for the first page. onAction sends nextCursor as
 * "wp" for the next page, or marks the list as ended when there is no cursor. Pull-to-refresh
 * calls loadData, and onDataLoaded stops the refresh animation.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.tkgj.di.Coupon;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SimilarCouponPageFragment extends BaseCouponFragment {
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @Inject
    @Coupon("similar")
    CouponListView presenter;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds activityId for every request, plus "wp" while a next page is requested.
     */
    private Map<String, String> pageParams = new HashMap<>();

    public static SimilarCouponPageFragment newInstance(String activityId) {
        SimilarCouponPageFragment fragment = new SimilarCouponPageFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the id is restored when the fragment is recreated.
        args.putString("activityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; a fragment built otherwise has none.
        String activityId = getArguments().getString("activityId");
        pageParams.put("activityId", activityId);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvToolbarTitle.setText(R.string.similar_title);
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        //设置返回键点击事件
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());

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
    }

    @Override
    public boolean shouldShowLoading() {
        // This page shows no loading indicator.
        return false;
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_similar_coupon;
    }

    @Override
    CouponListView getListener() {
        return presenter;
    }

    @Override
    public void loadData() {
        // Without "wp", the request is for the first page.
        pageParams.remove("wp");
        getListener().showResult(pageParams);
    }

    @Override
    public void onAction() {
        // A null or empty cursor means no further page. The adapter's loading flag is set true,
        // the same value SelectedFragment passes when a page reports isEnd.
        if (TextUtils.isEmpty(nextCursor)) {
            couponAdapter.setLoading(true);
            couponAdapter.notifyDataSetChanged();
        } else {
            pageParams.put("wp", nextCursor);
            getListener().showSummary(pageParams);
        }
    }
}
