/*
 * Shows coupon items as a grid with date headers, using the list handling of BaseCouponFragment,
 * with the injected DefaultCouponPresenter returned by getListener as its data source.
 * Pull-to-refresh calls loadData, which sends the params map to the presenter's showResult.
 * onDataLoaded closes the refresh header once the base class reports that data has arrived.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.DefaultCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.contract.CouponDetailView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HistoryFragment extends BaseCouponFragment implements CouponDetailView {
    @Inject
    DefaultCouponPresenter presenter;
    @Inject
    AndroidApplication application;
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvToolbarRightText;
    /**
     * Sent as-is with every request; nothing in this class adds entries.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * While true, checkCanDoRefresh refuses a pull.
     */
    private boolean loading;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter is set; grid mode is chosen here, before initView
        // runs.
        getComponent(ActivityComponent.class).inject(this);
        setGridMode(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Text shown when the list has no items.
        emptyContentView.setText("暂无商品");
        couponAdapter.setShowDateHeaders(true);
        tvToolbarTitle.setText("微群助手");
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when loading is false and RecyclerPtrHandler also allows it.
                return !loading && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void loadData() {
        // Only forwards the request; results come back through the base class, which then calls
        // onDataLoaded.
        getListener().showResult(params);
    }

    /**
     * Runs the base handling first, then closes the refresh header so it doesn't stay open.
     */
    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    CouponListView getListener() {
        return presenter;
    }
}
