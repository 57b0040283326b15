/*
 * Hosts two tabs in a ViewPager, SelectedFragment at position 0 and MarketingFragment at position
 * 1, with two tab labels and one select/cancel button. Tapping a label or swiping goes through
 * onPageSelected. It recolors the labels, resets that page's select-all flag and refreshes the
 * page's fragment. selectAllStates keeps one select-all flag per page. toggleSelectAll flips the
 * current page's flag and passes it to that page's fragment, and the button text follows the flag.
 * A broadcast receiver lets other code show or hide the button and reset page 1's flag.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.tkgj.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 选取和推广界面
 */
public class SelectAndMarketingFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @Inject
    AndroidApplication application;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_select_list_select)
    TextView tvSelectList;

    @BindView(R.id.tv_select_list_send)
    TextView tvSendList;

    @BindView(R.id.tv_select_and_cancel)
    TextView tvSelectAndCancel;

    private TabPagerAdapter tabPagerAdapter;
    private String[] titles = {"选取列表", "推广列表"};
    private MarketingFragment marketingFragment;
    private SelectedFragment selectedFragment;
    /**
     * Index of the page last passed to onPageSelected; it starts at 0 to match setupViewPager.
     */
    private int currentPage = 0;
    private PageSelectReceiver pageSelectReceiver;
    /**
     * Select-all flag per page index. resetSelection puts false for 0 and 1 before any toggle, so
     * get never unboxes null for those two pages.
     */
    private Map<Integer, Boolean> selectAllStates = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_and_marketing;
    }

    public static SelectAndMarketingFragment newInstance() {
        return new SelectAndMarketingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setupViewPager();
    }

    /**
     * Both child fragments are created before the adapter so that getItem can return them. The
     * adapter uses the child fragment manager, so they live inside this fragment.
     */
    private void setupViewPager() {
        selectedFragment = SelectedFragment.newInstance();
        marketingFragment = MarketingFragment.newInstance();
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        resetSelection();
        IntentFilter filter = new IntentFilter("action_page_select");
        filter.addAction("action_reset_text");
        pageSelectReceiver = new PageSelectReceiver();
        // Listens for "action_page_select" and "action_reset_text"; onDestroy unregisters it.
        getActivity().registerReceiver(pageSelectReceiver, filter);
        // The starting colors mark page 0 as current, matching setCurrentItem(0).
        tvSelectList.setTextColor(getResources().getColor(R.color.color_ff3c31));
        tvSendList.setTextColor(getResources().getColor(R.color.color_b1aeae));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshCurrentPage();
        }
    }

    /**
     * Page 0 is refreshed by calling its onHiddenChanged(false) directly, page 1 through
     * refreshInstances.
     */
    private void refreshCurrentPage(){
        if (currentPage == 0){
            selectedFragment.onHiddenChanged(false);
        }else {
            marketingFragment.refreshInstances();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * There is no data of its own to load, so the loading view is hidden at once.
     */
    @Override
    public void loadData() {
        hideLoading();
    }

    @OnClick({R.id.tv_select_list_select, R.id.tv_select_list_send, R.id.tv_select_and_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // A label tap selects the page the same way a swipe does, then refreshes that page's
            // fragment.
            case R.id.tv_select_list_select:
                onPageSelected(0);
                selectedFragment.onHiddenChanged(false);
                break;
            case R.id.tv_select_list_send:
                onPageSelected(1);
                marketingFragment.refreshInstances();
                break;
            case R.id.tv_select_and_cancel:
                toggleSelectAll();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the pager in step when this is called from a label tap rather than a swipe.
        viewPager.setCurrentItem(position);
        if (position == 0) {
            tvSelectList.setTextColor(getResources().getColor(R.color.color_ff3c31));
            tvSendList.setTextColor(getResources().getColor(R.color.color_b1aeae));
            int count = selectedFragment.getSelectedCount();
            // On page 0, the button shows only while SelectedFragment reports at least one
            // selected item.
            tvSelectAndCancel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            selectedFragment.setMarketingMode(true);
            selectAllStates.put(0,false);
            updateActionText(false);
            selectedFragment.setSelectAll(false);
            selectedFragment.clearSelection();
        } else {
            tvSelectList.setTextColor(getResources().getColor(R.color.color_b1aeae));
            tvSendList.setTextColor(getResources().getColor(R.color.color_ff3c31));
            marketingFragment.sendPageSelectBroadcast();
            selectedFragment.setMarketingMode(false);
            marketingFragment.setHidden(false);
            selectAllStates.put(1,false);
            updateActionText(false);
            marketingFragment.refreshInstances();
        }
        currentPage = position;
        // For positions 0 and 1, each branch has just set this page's flag to false, so the button
        // shows the select text right after a page change.
        updateActionText(selectAllStates.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A fixed two-page adapter that returns the fragments made in setupViewPager.
     */
    private class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? selectedFragment : marketingFragment;
        }
    }

    private void resetSelection(){
        selectAllStates.put(0,false);
        selectAllStates.put(1,false);
    }

    /**
     * Example: on page 0 with its flag false, a tap stores true, shows the cancel text and calls
     * setSelectAll(true); a second tap reverses all three. On page 1, the flag goes to
     * marketingFragment.setHidden instead.
     */
    private void toggleSelectAll(){
        boolean isSelected = !selectAllStates.get(currentPage);
        selectAllStates.put(currentPage, isSelected);
        updateActionText(isSelected);
        if (currentPage == 0){
            selectedFragment.setSelectAll(isSelected);
        } else {
            marketingFragment.setHidden(isSelected);
        }
    }

    private void updateActionText(boolean isSelected){
        String title = isSelected ? getString(R.string.cancel) : getString(R.string.select_market_select);
        tvSelectAndCancel.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through the base class's activity reference, and only when that reference is
        // set.
        if (null != activity) {
            activity.unregisterReceiver(pageSelectReceiver);
        }
    }

    class PageSelectReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // "action_page_select" shows the button, or makes it invisible while keeping its
            // space, according to the boolean extra "coupon_page_select" (default false).
            // "action_reset_text" restores the select text and clears page 1's flag.
            if (null != intent) {
                String action = intent.getAction();
                if ("action_page_select".equals(action)) {
                    boolean pageSelect = intent.getBooleanExtra("coupon_page_select", false);
                    tvSelectAndCancel.setVisibility(pageSelect ? View.VISIBLE : View.INVISIBLE);
                }else if ("action_reset_text".equals(action)) {
                    updateActionText(false);
                    selectAllStates.put(1,false);
                }
            }
        }
    }
}
