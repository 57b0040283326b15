/*
 * Base fragment that inflates getLayoutId(), binds views with ButterKnife and decides when a
 * subclass's loadData runs. onAttach keeps the host when it is a BaseActivity, and the progress,
 * toast and error helpers forward to it only while that reference is set; onDetach clears it.
 * onActivityCreated and setUserVisibleHint both record state and call lazyLoad, which goes through
 * loadIfNeeded. onResume and onPause report page start and end to MobclickAgent under the runtime
 * class's simple name.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.selvaro.app.tkgj.di.HasComponent;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.contract.BaseView;

public abstract class BaseFragment extends Fragment implements BaseView {

    protected abstract int getLayoutId();

    /**
     * Null when the host isn't a BaseActivity, before onAttach and after onDetach. The forwarding
     * helpers check for null, but getComponent does not.
     */
    protected BaseActivity activity;

    private Unbinder unbinder;

    /**
     * These flags gate loadIfNeeded: visibleToUser comes from the visibility hint, created is set
     * once onActivityCreated runs, and dataLoaded is set after the first load.
     */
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
        // A fragment outside a ViewPager never gets setUserVisibleHint, so the hint is read here
        // and the first load runs now, as in BaseReloadFragment.
        visibleToUser = getUserVisibleHint();
        created = true;
        lazyLoad();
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
        // Example with shouldShowLoading true: while not visible, the call returns false. Once
        // visible and created with dataLoaded false, it shows loading, loads and returns true. A
        // later call with force false returns false again, while force true reloads.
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
        // Inflated without attaching to container. Binding runs before initView, so bound fields
        // are already set when subclasses use them there.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    protected void initView(View rootView) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null in a fragment that inflates its own view (MarketedCopyFragment).
        if (unbinder != null) {
            unbinder.unbind();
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

    protected void showToast(String text) {
        // Skips the toast when the fragment is detached and has no context.
        if (getContext()!=null) {
            Toast.makeText(getContext(),text,Toast.LENGTH_SHORT).show();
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

    protected BaseActivity getBaseActivity() {
        return activity;
    }

    protected <C> C getComponent(Class<C> clazz) {
        // Throws ClassCastException if the host is not a HasComponent, and NullPointerException
        // while activity is null. Call it between onAttach and onDetach, as BaseCouponListFragment
        // does in onCreate.
        return clazz.cast(((HasComponent) activity).getComponent());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showError(int errorCode, String message) {
        // For error code 1002, an Action_LOGIN_STATUS_ERROR broadcast goes out through the host
        // first; the message toast follows in every case.
        if (errorCode == 1002) {
            if (activity != null) {
                activity.sendBroadcast(new Intent("Action_LOGIN_STATUS_ERROR"));
            }
        }
        showToast(message);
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

}
