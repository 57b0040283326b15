/*
 * Queue tab of the marketing screen, listing coupons for one instance uuid. Data loads through the
 * injected presenter using a params map built from the uuid and a fixed type, and pull-to-refresh
 * drives loadData. Edit mode shows a bottom bar whose buttons select all, reorder, move to the top
 * or delete the checked rows through the adapter and presenter. Leaving edit mode sends the
 * adapter's current order to the presenter. The parent calls setUuid to switch instance, which
 * resets the scroll position and edit mode and starts an automatic refresh.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.CouponPresenter2;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.view.contract.CouponPageView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MarketingQueueFragment extends BaseCouponFragment implements CouponPageView {

    @Inject
    CouponPresenter2 couponApi;
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_move_up)
    TextView tvMoveUp;
    @BindView(R.id.tv_move_down)
    TextView tvMoveDown;
    @BindView(R.id.tv_move_top)
    TextView tvMoveTop;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_select_coupon_ico)
    ImageView ivSelectCouponIco;
    private String uuid;
    /**
     * buildParams returns this same map on every load, so a changed uuid entry takes effect on the
     * next load.
     */
    private Map<String, String> extraParams = new HashMap<>();
    private boolean allSelected = false;
    /**
     * While true, pull-to-refresh is blocked and the bottom action bar is shown.
     */
    private boolean editMode;

    public static MarketingQueueFragment newInstance(String uuid) {
        MarketingQueueFragment fragment = new MarketingQueueFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        emptyTitleView.setText(R.string.empty_market_queue_title);
        emptyContentView.setText(R.string.empty_market_queue_content);

        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh runs only outside edit mode, so a pull cannot reload rows that are being
                // reordered.
                return !editMode && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        // With load-more turned off, only pull-to-refresh and reload fetch the list.
        couponAdapter.setLoadMoreEnabled(false);
        couponAdapter.setDeletable(true);
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    protected void onDataLoaded() {
        com.orhanobut.logger.Logger.d("onLoadComplete", new Object[0]);
        if (ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // Requires creation through newInstance; otherwise getArguments() is null.
        uuid = getArguments().getString("uuid");
        extraParams.put("uuid", uuid);
        extraParams.put("type", "0");
        couponApi.setKeyword(uuid);
        couponApi.setView(this);
    }

    public void setUuid(String uuid) {
        // An empty uuid is ignored, so the list keeps the previous instance.
        if (TextUtils.isEmpty(uuid))
            return;
        this.uuid = uuid;
        extraParams.put("uuid", uuid);
        couponApi.setKeyword(uuid);
        // Uses recyclerView, so it needs the view to be bound first.
        recyclerView.scrollToPosition(0);
        // Leaving edit mode first pushes the current order through syncSortOrder, and only then
        // does reload fetch the list again.
        setEditMode(false);
        reload();
    }

    @Override
    protected Map<String, String> buildParams() {
        return extraParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marketing_queue;
    }

    @Override
    CouponListView getListener() {
        return couponApi;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Before the view exists only the flag is stored; the bar and adapter are updated on a
        // later call.
        if (couponAdapter == null)
            return;
        if (editMode) {
            couponAdapter.setShowPrice(true);
            couponAdapter.notifyDataSetChanged();
            llBottom.setVisibility(View.VISIBLE);
        } else {
            couponAdapter.setShowPrice(false);
            syncSortOrder();
            llBottom.setVisibility(View.GONE);
            // Resets the select-all toggle so the next edit session starts with nothing checked.
            allSelected = false;
            ivSelectCouponIco.setSelected(allSelected);

        }
    }

    @Override
    public void setCouponRefreshing(boolean itemRefreshing) {
        // When true, rows marked deleted are removed from the adapter; when false, the checked
        // rows are removed.
        if (itemRefreshing)
            couponAdapter.removeDeletedCoupons();
        else
            couponAdapter.removeCheckedCoupons();
    }

    public void reload() {
        editMode = false;
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
        // autoRefresh(true, 800) shows the header and fires onRefreshBegin, which calls loadData.
        // It is skipped while the uuid is empty or the view is unbound.
        if (!TextUtils.isEmpty(uuid) && ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.autoRefresh(true, 800);
        }
    }

    @Override
    public void onCouponPageLoaded() {
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCouponPageEmpty() {
        couponAdapter.notifyDataSetChanged();
    }

    public void syncSortOrder() {
        couponApi.sortCoupons(couponAdapter.getCoupons());
        couponAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_move_up, R.id.tv_move_down, R.id.tv_move_top, R.id.tv_delete, R.id.iv_select_coupon_ico})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_coupon_ico:
                // Each tap flips the toggle: the first checks all rows, the second clears them,
                // and the icon's selected state mirrors it.
                allSelected = !allSelected;
                couponAdapter.setAllChecked(allSelected);
                couponAdapter.notifyDataSetChanged();
                ivSelectCouponIco.setSelected(allSelected);
                break;
            case R.id.tv_move_up:
                couponAdapter.moveCheckedUp();
                break;
            case R.id.tv_move_down:
                couponAdapter.moveCheckedDown();
                break;
            case R.id.tv_move_top:
                couponAdapter.moveCheckedToTop();
                // After the local move, the checked coupons are passed to the presenter.
                couponApi.fetchCoupons(couponAdapter.getCheckedCoupons());
                break;
            case R.id.tv_delete:
                // Collects the item id of every checked row; with nothing checked, an empty list
                // is passed to applyCoupons.
                List<String> ids = new ArrayList<>();
                for (CouponInfo info : couponAdapter.getCheckedCoupons()) {
                    ids.add(info.getItemId());
                }
                couponApi.applyCoupons(ids);
                break;
        }
    }

    public int getSelectedCount() {
        // Returns the adapter's total item count, so the value is above zero whenever the queue
        // list holds rows.
        return couponAdapter.getItemCount();
    }
}
