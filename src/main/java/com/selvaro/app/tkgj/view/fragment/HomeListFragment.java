package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * Coupon feed of the home page, loaded through the feed presenter as soon as the view exists.
 */
public class HomeListFragment extends BaseCouponFragment {

    @Inject
    FeedCouponPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter gets this view in super, before the first load.
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    CouponListView getListener() {
        return presenter;
    }
}
