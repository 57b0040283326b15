/*
 * Base fragment with the same layout binding, lazy-load gate and host helpers as BaseFragment,
 * plus a reload that waits for the fragment to be shown. onActivityCreated registers a receiver
 * for action_reload_coupon on the host, and onDestroyView unregisters it. The receiver only sets
 * needReload; the reload itself runs in onHiddenChanged when the fragment becomes unhidden.
 * onCreateView also calls loadData directly, and toasts go through the host activity rather than
 * Toast.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.contract.BaseView;

public abstract class BaseReloadFragment extends Fragment implements BaseView {

    protected abstract int getLayoutId();

    protected BaseActivity activity;

    private Unbinder unbinder;

    private View rootView;

    private ReloadReceiver reloadReceiver;
    /**
     * Set by ReloadReceiver and cleared in onHiddenChanged after the reload, so several broadcasts
     * while hidden lead to a single reload.
     */
    protected boolean needReload = false;

    protected boolean visibleToUser;
    protected boolean created;
    protected boolean dataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // created is set before lazyLoad, or loadIfNeeded would refuse to load for fragments that
        // show loading. visibleToUser is not read from getUserVisibleHint here, so such fragments
        // wait for setUserVisibleHint(true).
        created = true;
        lazyLoad();
        reloadReceiver = new ReloadReceiver();
        IntentFilter intentFilter = new IntentFilter("action_reload_coupon");
        // Uses the activity reference without a null check, so the host must be a BaseActivity. A
        // new receiver is made on each call, and it is unregistered in onDestroyView.
        activity.registerReceiver(reloadReceiver,intentFilter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        lazyLoad();
    }

    public boolean lazyLoad() {
        return loadIfNeeded(false);
    }

    // Only fragments that show loading wait for visibility; others load on every call.
    public boolean loadIfNeeded(boolean force) {
        boolean result = true;
        // Example: with shouldShowLoading true, visibleToUser false and created true, nothing
        // loads and false is returned. Once setUserVisibleHint(true) arrives the load runs, and
        // dataLoaded then blocks further lazy loads.
        if (shouldShowLoading() && (!visibleToUser || !created || (dataLoaded && !force))) {
            result = false;
        } else {
            if (shouldShowLoading()) {
                showLoading();
            }
            loadData();
            dataLoaded = true;
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // loadData runs here on every view creation, whatever shouldShowLoading or visibility say,
        // and before onActivityCreated calls lazyLoad.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        loadData();
        return rootView;
    }

    protected void initView(View rootView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a second onDestroyView without a new onCreateView does not unbind
            // twice.
            unbinder = null;
        }
        // Unregistering needs the host, and it pairs with the registration made in
        // onActivityCreated.
        if (activity!=null) {
            activity.unregisterReceiver(reloadReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    public abstract void loadData();

    /**
     * Throws ClassCastException if the host is not a HasComponent, and NullPointerException
     * outside the span from onAttach to onDetach.
     */
    protected <C> C getComponent2(Class<C> clazz) {
        return clazz.cast(((HasComponent) activity).getComponent());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public void hideProgressDialog() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    public void showProgressNoShadow() {
        if (activity != null) {
            activity.showProgressWithoutShadow();
        }
    }

    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showError(int errorCode, String message) {
        // Error code 1002 triggers an Action_LOGIN_STATUS_ERROR broadcast before the message is
        // shown.
        if (errorCode == 1002) {
            if (activity != null) {
                activity.sendBroadcast(new Intent("Action_LOGIN_STATUS_ERROR"));
            }
        }
        showToast2(message);
    }

    @Override
    public void showLoading() {
        Logger.d("showLoading");
        if (activity != null) {
            activity.showProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    public void showLoadingText(String text) {
        if (activity != null) {
            activity.showLoadingWithText(text);
        }
    }

    public void showDefineToast2(String text,@DrawableRes int resId) {
        if (activity != null) {
            activity.showDefineToast(text, resId);
        }
    }
    /**
     * Because the toast is delegated to the host, nothing is shown while the fragment is detached.
     */
    protected void showToast2(String text) {
        if (activity != null) {
            activity.showToast(text);
        }
    }

    /**
     * A non-static inner class, so it holds the fragment. The action check repeats the filter's,
     * which guards against any other intent delivered to it.
     */
    class ReloadReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null ) {
                if ("action_reload_coupon".equals(intent.getAction())) {
                    needReload = true;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to shown triggers a reload. The flag is cleared after loadData, so a later
        // hide and show does not reload again without a new broadcast.
        if (!hidden && needReload) {
            loadData();
            needReload = false;
        }
    }
}
