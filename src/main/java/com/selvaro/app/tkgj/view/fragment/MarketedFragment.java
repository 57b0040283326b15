package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.b.a.b_2;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.BaCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.CouponPresenter;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists coupons for one uuid with request type "1". The rows are not selectable, and a pull-down
 * reloads them.
 */
public class MarketedFragment extends BaseCouponFragment {
  @BindView(R.id.ptr_frame_layout) LanlanPtrFrameLayout ptrClassicFrameLayout;
  @Inject
  BaCouponPresenter presenter;

  private Map<String,String> requestParams = new HashMap<>();

  public static MarketedFragment newInstance(String uuid) {
    MarketedFragment couponFragment = new MarketedFragment();

    Bundle args = new Bundle();
    b_2.d("uuid:"+uuid);
    args.putString("uuid",uuid);
    // The uuid travels in the arguments bundle and is read back in d.
    couponFragment.b(args);

    return couponFragment;
  }



  @Override protected void initView(View v) {
    super.initView(v);

    emptyTitleView.setText(R.string.empty_marketed_title);
    emptyContentView.setText(R.string.empty_marketed_content);

    ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
    ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
      @Override public boolean a(PtrFrameLayout frame, View content, View header) {
        return super.a(frame, content, header);
      }

      @Override public void a(PtrFrameLayout frame) {
        MarketedFragment.this.loadData();
      }
    });
    couponAdapter.setSelectable(false);
  }

  @Override protected void onDataLoaded() {
    b_2.a("onLoadComplete");
    if (ptrClassicFrameLayout != null) ptrClassicFrameLayout.c();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_marketed;
  }

  @Override public void d(@Nullable Bundle savedInstanceState) {
    super.d(savedInstanceState);
    getComponent2(ActivityComponent.class).inject(this);

    // Takes the uuid stored by newInstance. The type is fixed at "1".
    String uuid = b().getString("uuid");
    requestParams.put("uuid",uuid);
    requestParams.put("type","1");
  }

  /**
   * Only the uuid is replaced; type stays "1". The next load picks it up through buildParams.
   */
  public void refreshUuid(String uuid) {
    recyclerView.a(0);
    requestParams.put("uuid",uuid);
    ptrClassicFrameLayout.a(true, 800);
  }

  @Override public boolean shouldShowLoading() {
    return true;
  }

  @Override CouponPresenter getListener() {
    return presenter;
  }

  /**
   * The same map instance is returned every time, so a uuid set by refreshUuid reaches the next
   * request.
   */
  @Override protected Map<String, String> buildParams() {
    b_2.a(requestParams.toString());
    return requestParams;
  }
}
