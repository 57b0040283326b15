/*
 * Base for fragments that show a paged coupon list in a RecyclerView and hand the loading to a
 * CouponListView presenter supplied by the subclass. onCreate injects the application, initView
 * builds the adapter with an empty-state footer, and onViewCreated attaches this fragment to the
 * presenter. The presenter answers through showCouponInfo, which replaces the list, or
 * onCouponSelected, which appends to it; both store the returned wp value in cursor. onAction
 * sends that cursor back as the wp parameter. showCoupon opens an instance dialog whose confirm
 * goes through CouponConfirmCallback back to the presenter.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.util.InstanceSelectDialog;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.CouponView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.tkgj.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseCouponListFragment extends BaseFragment implements CouponView, ActionView {

    @Inject
    AndroidApplication application;

    protected InstanceSelectDialog confirmDialog;

    protected CouponAdapter adapter;

    protected TextView emptyTitleView;

    protected TextView emptyContentView;

    /**
     * Paging token taken from the last response's getWp(). onAction treats a null or empty value
     * as the cue to stop and redraw instead of requesting another page.
     */
    protected String cursor;

    private boolean loadMoreEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement HasComponent and supply an ActivityComponent; the
        // injected application is read later by showCoupon.
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching happens after onCreateView has run initView, so presenter callbacks find the
        // adapter in place; onDestroy calls destroy on the presenter.
        getPresenter().attachView(this);
    }

    @Override
    public void loadData() {
        getParams().remove("wp");
        getPresenter().loadData(getParams());
    }

    /**
     * Subclasses override this to supply request parameters. loadData and onAction each call it
     * separately, and onAction writes wp into the returned map, so the map must be mutable.
     */
    protected Map<String, String>  getParams(){
        return new HashMap<>();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The adapter survives a recreated view, so coupons already loaded stay in it; only the
        // footer, listeners and layout are set up again.
        if (adapter == null) {
            adapter = new CouponAdapter(getContext());
        }
        adapter.setShowDateHeaders(loadMoreEnabled);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(getPresenter());
        // Inflated with no parent. The footer holds the title and content views that setEmptyText
        // fills, so setEmptyText works only after initView.
        View emptyView = View.inflate(getContext(), R.layout.view_empty_coupon_item, null);
        emptyTitleView = (TextView) emptyView.findViewById(R.id.tv_empty_title);
        emptyContentView = (TextView) emptyView.findViewById(R.id.tv_empty_content);
        adapter.setFooterView(emptyView);
        getRecyclerView().setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setLayoutAnimation(null);
        getRecyclerView().addItemDecoration(new ItemDividerDecoration(getContext(),R.drawable.item_divider));
    }

    @Override public void showCouponInfo(CouponInfoEntity couponInfoEntity) {
        Logger.d(couponInfoEntity.toString());
        cursor = couponInfoEntity.getWp();
        // isEnd() from the response goes to setLoading, and this page replaces the adapter
        // contents, whereas onCouponSelected appends.
        adapter.setLoading(couponInfoEntity.isEnd());
        adapter.setCoupons(couponInfoEntity.getCouponInfoList());
        adapter.notifyDataSetChanged();
        // Hook for subclasses; showError also calls it, so a failure updates the same UI as a
        // success.
        onDataChanged();
    }

    @Override public void onCouponSelected(CouponInfoEntity couponInfoEntity) {
        cursor = couponInfoEntity.getWp();
        adapter.setLoading(couponInfoEntity.isEnd());
        adapter.appendCoupons(couponInfoEntity.getCouponInfoList());
        adapter.notifyDataSetChanged();
        onDataChanged();
    }

    @Override
    public void showCoupon(CouponInfo info) {
        // A new dialog is built from application.getInstances() on each call, replacing the
        // previous reference in confirmDialog.
        confirmDialog = new InstanceSelectDialog(getActivity(), application.getInstances());
        confirmDialog.setOnConfirmClickListener(CouponConfirmCallback.create(this, info));
        confirmDialog.show();
    }

    public void setEmptyText(String title, String content) {
        emptyTitleView.setText(title);
        emptyContentView.setText(content);
    }

    @Override
    public void onRefreshComplete() {
        showToast(getString(R.string.marketing_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }

    abstract CouponListView getPresenter();

    abstract RecyclerView getRecyclerView();

    protected void onDataChanged(){
    }

    @Override
    public void showError(int errorCode, String message) {
        super.showError(errorCode,message);
        onDataChanged();
    }

    @Override
    public void onAction() {
        // With no cursor, the adapter is marked loading and a redraw is posted to the
        // RecyclerView, so it runs later on the UI thread; no request is sent.
        if (TextUtils.isEmpty(cursor)) {
            adapter.setLoading(true);
            getRecyclerView().post(RefreshRunnable.create(this));
        } else {
            // Example: a response whose getWp() is "abc" leaves cursor as "abc", and the next call
            // sends the subclass params plus wp=abc to showSummary.
            Map<String, String> params = getParams();
            params.put("wp", cursor);
            Logger.d(params.toString());
            getPresenter().showSummary(params);
        }
    }
}
