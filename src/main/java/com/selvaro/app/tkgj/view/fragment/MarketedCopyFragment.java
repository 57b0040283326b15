/*
 * Shows a pull-to-refresh coupon list for one category, narrowed by the filter bar and tab strip,
 * and lets the user market a coupon to entries picked in a dialog. Tab picks, sort changes,
 * pull-down and lazy loading all build a parameter map without a cursor and send it to the
 * presenter's showResult. showCouponInfo replaces the rows, and onCouponSelected appends them.
 * Both keep the response's wp as nextCursor, which onAction sends back for the next page.
 * categoryId and nextCursor are the state these paths share, and each response or error ends the
 * pull-down spinner through onLoadComplete.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.TwoCategoryItem;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.util.InstanceSelectDialog;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.CouponView;
import com.selvaro.app.tkgj.view.widget.FilterBar;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.ImageTextIndicator;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.IndicatorSelectedListener;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the coupon view and the load-more callback, and listens to the filter bar and the tab
 * indicator.
 */
public class MarketedCopyFragment extends BaseFragment implements CouponView, ActionView, FilterBar.OnSortListener, IndicatorSelectedListener {
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.indicator)
    ImageTextIndicator indicator;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.filter_bar)
    FilterBar filterBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The list given to newInstance; tab positions index into it, so the tab titles are built in
     * the same order.
     */
    protected List<TwoCategoryItem> categoryItems;

    protected TextView emptyTitleView;
    protected TextView emptyContentView;
    private String keyword = "";
    @Inject
    FeedCouponPresenter presenter;
    protected CouponAdapter adapter;
    /**
     * Cursor for the next page; when null or empty, onAction sends no request.
     */
    protected String nextCursor;
    private boolean loadMoreEnabled;
    protected Map<String, String> filterParams = new HashMap<>();
    /**
     * Sent as "cid" on first-page requests; a tab selection replaces it.
     */
    protected String categoryId = "";
    private boolean viewCreated;
    @Inject
    AndroidApplication application;
    protected InstanceSelectDialog confirmDialog;
    private View rootView2;
    private Unbinder unbinder;

    /**
     * Puts the category id and tab list straight into fields, not into an arguments bundle.
     */
    public static MarketedCopyFragment newInstance(String index , List<TwoCategoryItem> categoryItems) {
        MarketedCopyFragment fragment = new MarketedCopyFragment();
        fragment.categoryItems = categoryItems;
        fragment.categoryId = index;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Injection must run before initView, which reads the presenter, and before showCoupon,
       // which reads the application.
       getComponent(ActivityComponent.class).inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; detach it from its old parent first
        if (rootView2 == null) {
            rootView2 = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView2);
            initView(rootView2);
        } else {
            ViewGroup parent = (ViewGroup) rootView2.getParent();
            if (parent != null) {
                parent.removeView(rootView2);
            }
        }
        // initView has made the adapter by now, so this loads nothing: BaseFragment's lazy load and
        // the pager's visibility hint fetch the first page. A reused view keeps its rows.
        if (adapter == null)
            loadData();
        viewCreated = true;

        return rootView2;
    }



    @Override
    public void loadData() {
        // A fresh map each call, so values from earlier requests cannot leak in.
        Map<String, String> params = new HashMap<>();
        // Before the views are bound, filterBar is null, and only the default sort is sent,
        // without cid. Once bound, for example with categoryId "12", the map holds the filter
        // values, cid=12 and the current sort value.
        if (filterBar != null) {
            params.putAll(filterBar.getFilterMap());
            params.put("cid", categoryId);
            params.put("sort", filterBar.getCurrentSortItem().value);
        } else {
            params.put("sort", "zhpx");
        }
        // Drops any cursor the filter map carried, so the request always asks for the first page.
        params.remove("wp");
        getPresenter().showResult(params);
    }

    @Override
    protected void initView(View v) {
        if (adapter == null) {
            adapter = new CouponAdapter(getContext());
        }
        // loadMoreEnabled is the flag handed to setShowDateHeaders.
        adapter.setShowDateHeaders(loadMoreEnabled);
        // When the adapter asks for more rows, the call arrives in onAction.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(getPresenter());

        View emptyView = View.inflate(getContext(), R.layout.view_empty_coupon_item, null);
        emptyTitleView = (TextView) emptyView.findViewById(R.id.tv_empty_title);
        emptyContentView = (TextView) emptyView.findViewById(R.id.tv_empty_content);

        // The empty-state view sits in the adapter's footer; setEmptyText changes its two lines
        // later.
        adapter.setFooterView(emptyView);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Turns off the layout animation, so rows swap in on each reload without an entrance
        // animation.
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getContext(), R.drawable.item_divider));


        emptyTitleView.setText(R.string.empty_marketed_title);
        emptyContentView.setText(R.string.empty_marketed_content);

        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // Pulling down reloads the first page with the current category and filters.
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                MarketedCopyFragment.this.loadData();
            }
        });

        List<String> tabTitleList = new ArrayList<>();
        // Tabs appear only when there is at least one category. Otherwise the indicator is hidden
        // and categoryId stays as newInstance set it.
        if (categoryItems != null && categoryItems.size() != 0) {
            for (TwoCategoryItem item : categoryItems) {
                tabTitleList.add(item.getTitle());
            }
            indicator.setLayoutWidth(ScreenUtils.getInstance(getActivity()).getScreenWidth());
            indicator.setIndicatorSelectedListener(this);
            indicator.setTabTitles(tabTitleList);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCouponInfo(final CouponInfoEntity couponInfoEntity) {
        Logger.d(couponInfoEntity.toString());
        // The filter-specific empty message is used only when a filter is active and the list is
        // null or empty. Any other response restores the default texts.
        if (filterBar.isFiltered() && (couponInfoEntity.getCouponInfoList() == null || couponInfoEntity.getCouponInfoList().size() == 0)) {
            setEmptyText("没有找到商品", "请尝试调整过滤条件重新搜索");
        } else {
            setEmptyText(getString(R.string.empty_marketed_title), getString(R.string.empty_marketed_content));
        }
        // Keeps the response cursor for onAction.
        nextCursor = couponInfoEntity.getWp();
        // The response's end flag becomes the adapter's loading state before the rows are
        // replaced.
        adapter.setLoading(couponInfoEntity.isEnd());
        adapter.setCoupons(couponInfoEntity.getCouponInfoList());
        adapter.notifyDataSetChanged();
        onLoadComplete();
    }

    @Override
    public void onCouponSelected(final CouponInfoEntity couponInfoEntity) {
        // Same steps as showCouponInfo, except that rows are appended and the empty texts are left
        // alone.
        nextCursor = couponInfoEntity.getWp();
        adapter.setLoading(couponInfoEntity.isEnd());
        adapter.appendCoupons(couponInfoEntity.getCouponInfoList());
        adapter.notifyDataSetChanged();
        onLoadComplete();
    }

    @Override
    public void showCoupon(CouponInfo couponInfo) {
        // A new dialog is built on each call from the application's current instances.
        confirmDialog = new InstanceSelectDialog(getActivity(), application.getInstances());
        // Markets the coupon to the entries chosen in the dialog
        confirmDialog.setOnConfirmClickListener(selected -> getPresenter().marketCoupon(couponInfo, selected));
        confirmDialog.show();
    }

    public void setEmptyText(String title, String content) {
        emptyTitleView.setText(title);
        emptyContentView.setText(content);
    }

    @Override
    public void onRefreshComplete() {
        showToast(getString(R.string.marketing_success));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the fragment is destroyed.
        getPresenter().detach();
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // A failed load also ends the pull-down spinner, so the header does not stay open.
        onLoadComplete();
    }


    @Override
    public void onAction() {
        // With no cursor, only the adapter's loading state is set.
        if (TextUtils.isEmpty(nextCursor)) {
            adapter.setLoading(true);
            adapter.notifyDataSetChanged();
        } else {

            // A next-page request carries the filter values, the cursor as "wp" and the current
            // sort.
            Map<String, String> map = filterBar.getFilterMap();
            map.put("wp", nextCursor);
            map.put("sort", filterBar.getCurrentSortItem().value);
            getPresenter().showSummary(map);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_index;
    }

    @Override
    public void onIndicatorSelected(int position) {
        // The position maps to the category at the same index. The id is stored before loadData,
        // which reads it as "cid".
        categoryId = categoryItems.get(position).getId();
        indicator.setSelectedTab(position);
        indicator.setCurrentPosition(position);
        showLoading();
        loadData();
    }

    protected void onLoadComplete() {
        Logger.d("onLoadComplete");
        // Null-checked because a response can arrive before the view is bound or after it is
        // unbound.
        if (ptrClassicFrameLayout != null)
            ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sort and filter changes then arrive in onSortChanged.
        filterBar.setOnSortListener(this);
        getPresenter().showDialog(this);

    }


    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public void onSortChanged(FilterBar.SortItem sortItem, Map<String, String> params) {
        showLoading();
        // Jumps back to the top so the new result set is seen from its start.
        recyclerView.scrollToPosition(0);
        params.put("sort", sortItem.value);
        params.put("cid", categoryId);
        // A new sort always restarts from the first page, so any cursor is removed.
        params.remove("wp");
        getPresenter().showResult(params);
    }

    @Override
    public void onSortRequested() {
    }

    CouponListView getPresenter() {
        return presenter;
    }
}
