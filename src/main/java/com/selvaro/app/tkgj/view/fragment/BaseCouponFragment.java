/*
 * Base for coupon list screens. It shows coupons in a paged RecyclerView, confirms a chosen coupon
 * in a dialog, and passes the choice to the subclass's CouponListView for submission. Subclasses
 * supply getListener and can override buildParams to add request filters. loadData sends those
 * params for the first page, showCouponInfo replaces the list and keeps the cursor, and onAction
 * adds the cursor as "wp" to fetch the next page, which onCouponSelected appends. onDataLoaded is
 * a hook that runs after each page and after each error.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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

/**
 * <p>卡劵基类，包含了劵的显示等逻辑
 * <p>
 * </p>
 */

public abstract class BaseCouponFragment extends BaseFragment implements CouponView, ActionView {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @Inject AndroidApplication application;
    protected CouponAdapter couponAdapter;
    /**
     * Null before the first page. Null or empty means the last page has been reached.
     */
    protected String nextCursor;
    protected InstanceSelectDialog confirmDialog;
    /**
     * Read only in initView, so setGridMode must be called before the view is built to have any
     * effect.
     */
    private boolean useGrid;
    /**
     * Set in initView, so setEmptyText requires the view to exist.
     */
    protected TextView emptyTitleView;
    protected TextView emptyContentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is registered once the layout is bound, so callbacks that touch recyclerView
        // find it set.
        if(!(null == getListener())){
            getListener().setView(this);
        }
    }

    @Override
    public void loadData() {
        // The base buildParams returns a new map, so this remove does nothing unless an override
        // returns a shared map that still holds a "wp" from onAction.
        buildParams().remove("wp");
        if(null != getListener())
         {
             getListener().loadCoupons(buildParams());
             // The flag is set only when a listener exists to send the request.
             dataLoaded = true;
        }
    }

    protected  Map<String,String> buildParams(){
        // A new map on each call, so the "wp" that onAction adds never leaks into the next call.
        Map<String,String> params = new HashMap<>();
        return params;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter is built once and reused when the view is rebuilt, so coupons already loaded
        // stay in it.
        if(couponAdapter == null)
            couponAdapter = new CouponAdapter(getContext());
        couponAdapter.setShowDateHeaders(useGrid);
        couponAdapter.setOnLoadMoreListener(this);
        if(!(null == getListener()))
        {
            couponAdapter.setOnItemClickListener(getListener());
        }
        // The empty-state view goes in as the footer, and setEmptyText fills its two texts.
        View emptyView = View.inflate(getContext(), R.layout.view_empty_coupon_item, null);
        emptyTitleView = (TextView) emptyView.findViewById(R.id.tv_empty_title);
        emptyContentView = (TextView)emptyView.findViewById(R.id.tv_empty_content);
        couponAdapter.setFooterView(emptyView);
        recyclerView.setAdapter(couponAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getContext(), R.drawable
                .item_divider));
    }

    @Override
    public void showCouponInfo(CouponInfoEntity couponInfoEntity) {
        com.orhanobut.logger.Logger.d(couponInfoEntity.toString(),new Object[0]);
        this.nextCursor = couponInfoEntity.getWp();
        // isEnd() true sets the same end state that onAction sets when there is no cursor.
        couponAdapter.setLoading(couponInfoEntity.isEnd());
        couponAdapter.setCoupons(couponInfoEntity.getCouponInfoList());
        couponAdapter.notifyDataSetChanged();
        onDataLoaded();
    }

    @Override
    public void onCouponSelected(CouponInfoEntity couponInfo) {
        this.nextCursor = couponInfo.getWp();
        couponAdapter.setLoading(couponInfo.isEnd());
        couponAdapter.appendCoupons(couponInfo.getCouponInfoList());
        couponAdapter.notifyDataSetChanged();
        onDataLoaded();
    }

    @Override
    public void showCoupon(final CouponInfo couponInfo) {
        // A new dialog is built on each call from the application's instances. Confirming passes
        // the chosen list with the coupon to submitCoupon.
        confirmDialog = new InstanceSelectDialog(getBaseActivity(), application.getInstances());
        if(getListener() != null) {
            confirmDialog.setOnConfirmClickListener(list -> getListener().submitCoupon(couponInfo, list));
        }
        confirmDialog.show();
    }

   public void setEmptyText(String title, String content){
       emptyTitleView.setText(title);
       emptyContentView.setText(content);
   }

    /**
     * Shows the marketing_success string as a toast.
     */
    @Override
    public void onRefreshComplete() {
        showToast(getString(R.string.marketing_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getListener() != null){
            getListener().detach();
        }

    }

    protected void onDataLoaded(){

    }

    /**
     * May return null, which is why every use checks it first.
     */
    abstract CouponListView getListener();

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // Runs the hook on failure too, so subclasses see loading end either way.
        onDataLoaded();
    }

    /**
     * With nextCursor "p2", the params are buildParams() plus wp=p2, sent to loadMoreCoupons. With
     * no cursor, the adapter is set to its end state and the notify is posted so it runs outside
     * the current RecyclerView pass.
     */
    @Override
    public void onAction() {
        if(TextUtils.isEmpty(nextCursor)) {
            couponAdapter.setLoading(true);
            recyclerView.post(() -> couponAdapter.notifyDataSetChanged());
        }else {
            Map<String, String> params = buildParams();
            params.put("wp", nextCursor);
            com.orhanobut.logger.Logger.d(params.toString(), new Object[0]);
            if (getListener() != null)
                getListener().loadMoreCoupons(params);
        }
    }

    public void setGridMode(boolean isGrid){
        this.useGrid = isGrid;
    }
}
