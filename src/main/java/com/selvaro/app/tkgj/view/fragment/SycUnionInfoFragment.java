/*
 * Fragment showing a titled summary screen with a toolbar whose navigation icon triggers back. It
 * injects dependencies in onCreate and calls loadIfNeeded(true) once the view exists. Its loadData
 * and click handler are empty, so the screen shows what the layout draws.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.tkgj.R;

public class SycUnionInfoFragment extends BaseReloadFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTittle;
    /**
     * Bound as a TextView here, while the same id is bound as an ImageView in the pid sync
     * fragment; the binding class casts to this type.
     */
    @BindView(R.id.tv_status_ico)
    TextView tvStatusIco;
    @BindView(R.id.ll_sys_content)
    LinearLayout llSysContent;
    @BindView(R.id.tv_syc_tip)
    TextView tvSycTip;

    public static SycUnionInfoFragment newInstance() {
        SycUnionInfoFragment sycUnionInfoFragment = new SycUnionInfoFragment();
        return sycUnionInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent2(ActivityComponent.class).inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvTittle.setText(R.string.union_account_total);
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadIfNeeded comes from the base class; the loadData it may reach is empty here.
        loadIfNeeded(true);
    }

    /**
     * Bound so the auth view gets a click listener; the handler does nothing.
     */
    @OnClick(R.id.tv_auth_myunion)
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sycunioninfo;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
    }
}
