/*
 * Shows a pull-to-refresh coupon list whose requests go through favoritePresenter, which
 * getListener returns. homePresenter loads home data, and its instance info is stored on the
 * application. initView wires the refresh handler so a pull calls loadData, then starts the home
 * load; onDataLoaded ends the refresh animation. Tapping the empty view retries, showCouponInfo
 * brings the list back once items arrive, and showError swaps the list for the empty view.
 * Injection in onCreate comes before initView uses the presenters, and homePresenter is detached
 * in onDestroy.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.HomePresenter;
import com.selvaro.app.tkgj.coupon.CouponFavoritePresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.contract.HomeView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BiTuiFragment extends BaseCouponFragment implements HomeView {

    @Inject CouponFavoritePresenter favoritePresenter;
    @Inject HomePresenter homePresenter;
    @Inject AndroidApplication application;
    @BindView(R.id.ptr_frame_layout) LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_text) TextView tvToolbarRightText;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.none_view) LinearLayout noView;
    /**
     * Gates pull-to-refresh: while true, the handler's checkCanDoRefresh refuses to start a
     * refresh.
     */
    private boolean loading;
    /**
     * Nothing in this class adds entries, so every loadData call sends this same empty map.
     */
    private Map<String, String> requestParams = new HashMap<>();

    public static BiTuiFragment newInstance() {
        return new BiTuiFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homePresenter.detach();
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        emptyContentView.setText("暂无商品");

        couponAdapter.setShowDateHeaders(true);
        tvToolbarTitle.setText("必推商品");


        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when loading is false and the base RecyclerPtrHandler
                // check also allows it.
                return !loading && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        // The view is attached before loadHome, so showHome or showError can reach this fragment
        // when the result comes back.
        homePresenter.setView(this);
        homePresenter.loadHome();
    }

    @OnClick({R.id.none_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.none_view:
                showLoading();
                loadData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {

        getListener().showResult(requestParams);
    }

    @Override protected void onDataLoaded() {
        super.onDataLoaded();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void showCouponInfo(CouponInfoEntity couponInfo) {
        // Only a non-empty result brings the list back and hides the empty view; an empty result
        // leaves visibility as it was.
        if (couponInfo.getCouponInfoList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noView.setVisibility(View.GONE);
        }
        super.showCouponInfo(couponInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bitui;
    }

    @Override
    CouponListView getListener() {
        return favoritePresenter;
    }

    @Override
    public void showHome(HomeEntity home) {
        // Home data is used only to store its instance info on the application; the coupon list
        // itself comes from favoritePresenter.
        application.setInstances(home.getInstanceInfos());
    }

    @Override
    public void showError(int status, String msg) {
        // An error shows the empty view in place of the list; tapping it calls onClick, which
        // reloads.
        recyclerView.setVisibility(View.GONE);
        noView.setVisibility(View.VISIBLE);

    }
}
