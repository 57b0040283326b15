package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.HomePresenter;
import com.selvaro.app.tkgj.view.adapter.HomeAdapter;
import com.selvaro.app.tkgj.view.contract.HomeView;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

/**
 * Home dashboard: an account header, then one status card per marketing instance. The presenter
 * refreshes it every 30 seconds until it is detached.
 */
public class HomeFragment extends BaseFragment implements HomeView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    HomePresenter presenter;
    @Inject
    AndroidApplication application;
    private HomeAdapter homeAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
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
        // The header reads the token from the adapter's context, so the adapter gets the
        // application.
        homeAdapter = new HomeAdapter(application);
        recyclerView.setAdapter(homeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void loadData() {
        presenter.loadHome();
    }

    @Override
    public void showHome(HomeEntity home) {
        application.setInstances(home.getInstanceInfos());
        homeAdapter.setExtraInfo(home.getHomeExtraInfo());
        homeAdapter.setInstances(home.getInstanceInfos());
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops the 30-second refresh.
        presenter.detach();
    }
}
