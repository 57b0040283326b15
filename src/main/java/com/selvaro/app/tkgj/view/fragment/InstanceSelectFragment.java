package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.HomePresenter;
import com.selvaro.app.tkgj.view.adapter.InstanceSelectAdapter;
import com.selvaro.app.tkgj.view.contract.HomeView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * Picks the instances a batch of selected coupons is pushed to. Each row broadcasts
 * "action_select_instance" when tapped; the confirm button broadcasts "action_select_finish" and
 * closes the page.
 */
public class InstanceSelectFragment extends BaseFragment implements HomeView,
        InstanceSelectAdapter.InstanceSelectListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_text)
    TextView tvToolbarRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    HomePresenter presenter;
    @Inject
    AndroidApplication application;
    private InstanceSelectAdapter adapter;

    public static InstanceSelectFragment newInstance() {
        return new InstanceSelectFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tvToolbarTitle.setText("选择实例");
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        tvToolbarRightText.setText("确定");
        tvToolbarRightText.setOnClickListener(InstanceSelectClickListener.create(this));

        adapter = new InstanceSelectAdapter(getContext(), this);
        adapter.setLoadMoreEnabled(false);
        // The instances already known are shown at once; loadData then refreshes them.
        adapter.setInstances(application.getInstances());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getContext(), R.drawable
                .item_divider));
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instance_select;
    }

    @Override
    public void loadData() {
        presenter.loadHome();
    }

    @Override
    public void showHome(HomeEntity home) {
        adapter.setInstances(home.getInstanceInfos());
        adapter.notifyDataSetChanged();
    }

    /**
     * Confirms the instances chosen so far; the listening page pushes the coupons to them.
     */
    void handleClick(View view) {
        activity.sendBroadcast(new Intent("action_select_finish"));
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
