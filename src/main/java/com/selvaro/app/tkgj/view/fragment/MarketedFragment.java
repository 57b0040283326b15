/*
 * Shows the coupons already marketed for one uuid, using the list, adapter and loading flow of
 * BaseCouponFragment. The base class gets its request map from buildParams, its presenter from
 * getListener, and ends a load through onDataLoaded. requestParams is built once in onCreate and
 * returned each time, so refreshUuid can swap the uuid and start a pull-down refresh that reloads
 * with it.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.ParamsCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MarketedFragment extends BaseCouponFragment {
  @BindView(R.id.ptr_frame_layout) LanlanPtrFrameLayout ptrClassicFrameLayout;
  @Inject
  ParamsCouponPresenter presenter;

  /**
   * The same map instance goes out on every load, so a change made by refreshUuid reaches the next
   * request.
   */
  private Map<String,String> requestParams = new HashMap<>();

  public static MarketedFragment newInstance(String uuid) {
    MarketedFragment couponFragment = new MarketedFragment();

    Bundle args = new Bundle();
    Logger.v("uuid:"+uuid);
    args.putString("uuid",uuid);
    // The uuid travels in the arguments bundle and is read back in onCreate.
    couponFragment.setArguments(args);

    return couponFragment;
  }



  @Override protected void initView(View v) {
    super.initView(v);

    emptyTitleView.setText(R.string.empty_marketed_title);
    emptyContentView.setText(R.string.empty_marketed_content);

    ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
    // Pulling down, or calling autoRefresh, reloads through the base class's loadData.
    ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return super.checkCanDoRefresh(frame, content, header);
      }

      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        MarketedFragment.this.loadData();
      }
    });
    // Rows in this list cannot be selected.
    couponAdapter.setSelectable(false);
  }

  @Override protected void onDataLoaded() {
    Logger.d("onLoadComplete");
    // Closes the pull-down header after each load; null-checked because the view may not be bound.
    if (ptrClassicFrameLayout != null) ptrClassicFrameLayout.refreshComplete();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_marketed;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent(ActivityComponent.class).inject(this);

    // getArguments is only set by newInstance, which is the supported way to build this fragment.
    String uuid = getArguments().getString("uuid");
    requestParams.put("uuid",uuid);
    // Every request also carries the fixed type value "1".
    requestParams.put("type","1");
  }

  public void refreshUuid(String uuid) {
    // Scrolls to the top and stores the new uuid before the refresh starts, so the reload uses it.
    recyclerView.scrollToPosition(0);
    requestParams.put("uuid",uuid);
    // Opens the refresh header at once. That starts onRefreshBegin and so loads data with the new
    // uuid.
    ptrClassicFrameLayout.autoRefresh(true, 800);
  }

  @Override public boolean shouldShowLoading() {
    return true;
  }

  @Override CouponListView getListener() {
    return presenter;
  }

  @Override protected Map<String, String> buildParams() {
    Logger.d(requestParams.toString());
    return requestParams;
  }
}
