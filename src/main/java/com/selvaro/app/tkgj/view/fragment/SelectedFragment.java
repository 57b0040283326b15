/*
 * Lists the coupons the user has picked for marketing and marks each loaded coupon as selected.
 * From here the user can select all, clear the selection, delete from the selection, or send the
 * coupons to chosen instances. The injected CouponPresenter loads pages through loadData and
 * onAction and holds the selected set. The fragment mirrors that set in the adapter's check state
 * and the select-all icon through applySelectAll and refreshSelectIcon. A broadcast receiver,
 * registered in onCreate and unregistered in onDestroy, collects instance UUIDs from the instance
 * picker and passes them to the presenter when the picker reports it has finished.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.coupon.CouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.contract.CouponRefreshView;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Selection list page; the presenter calls back into it through CouponRefreshView, for example
 * onRefreshComplete after a marketing run.
 */
public class SelectedFragment extends BaseCouponFragment implements CouponRefreshView {
    @Inject
    CouponPresenter presenter;
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.tv_marketing)
    TextView tvMarketing;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_marketing_all)
    TextView tvMarketingAll;
    private boolean marketingMode = false;
    private CouponActionReceiver receiver;
    @BindView(R.id.iv_select_coupon_ico)
    ImageView ivSelectCouponeIco;
    /**
     * Mirrors the select-all icon. The icon click toggles it, refreshSelectIcon recomputes it from
     * counts, and applySelectAll pushes it to the adapter and the presenter.
     */
    private boolean allSelected = false;
    /**
     * While true, the bottom bar with delete and marketing is shown, prices are shown and
     * pull-to-refresh is refused.
     */
    private boolean selectAllMode;
    /**
     * Nothing in this class adds entries, so first-page and next-page requests go out with an
     * empty parameter map.
     */
    private Map<String, String> selectParams = new HashMap<>();
    /**
     * Set by the coupon-selected broadcast and consumed the next time the page becomes visible, so
     * the reload happens once per change.
     */
    private boolean needsReload;
    /**
     * UUIDs of instances picked in the instance selection page. It is cleared before the picker
     * opens, filled without duplicates by select-instance broadcasts, and handed to the presenter
     * on finish.
     */
    private List<String> selectedUuids = new ArrayList<>();

    public static SelectedFragment newInstance() {
        return new SelectedFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the receiver is registered because the receiver's handlers call
        // the presenter.
        getComponent(ActivityComponent.class)
                .inject(this);

        // The receiver is only registered when the host activity is attached, and onDestroy
        // unregisters it under the same condition.
        if (activity != null) {
            receiver = new CouponActionReceiver();
            IntentFilter filter = new IntentFilter("action_coupon_selected");
            filter.addAction("action_select_instance");
            filter.addAction("action_select_finish");
            filter.addAction("action_coupon_check");
            activity.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activity != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        emptyTitleView.setText(R.string.empty_select_title);
        emptyContentView.setText(R.string.empty_select_content);
        // Rows here can be checked, unlike the search list, which turns this off.
        couponAdapter.setSelectable(true);

        //下拉刷新
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is refused while select-all mode shows the bottom action bar.
                return !selectAllMode && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadData();
            }
        });
        // The adapter starts with every row checked, matching showCouponInfo, which flags each
        // loaded coupon as selected.
        couponAdapter.setAllChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // couponAdapter is null before the view is built, so visibility changes that arrive
        // earlier are ignored.
        if (couponAdapter != null) {
            // Becoming visible after a selection broadcast reloads once and leaves select-all
            // mode, hiding the bottom bar.
            if (visible && needsReload) {
                loadData();
                needsReload = false;
                setSelectAll(false);
            }

            // Leaving the page unchecks every row, and applySelectAll also removes the adapter's
            // coupons from the presenter's selection.
            if (!visible) {
                allSelected = false;
                applySelectAll();
            }
        }
    }

    public void clearSelection() {
        allSelected = false;
        applySelectAll();
    }

    @Override
    public void loadData() {
        // Shows the loading dialog, then asks the presenter for the first page. dataLoaded is only
        // set when a presenter exists.
        if (getListener() != null) {
            getListener().showDialog(this);
            getListener().showResult(selectParams);
            dataLoaded = true;
        }
    }

    @Override
    public void showCouponInfo(CouponInfoEntity couponInfoEntity) {
        // Each incoming coupon is flagged as selected before the base class renders the list.
        if (couponInfoEntity != null && couponInfoEntity.getCouponInfoList() != null
                && couponInfoEntity.getCouponInfoList().size() > 0)
            for (CouponInfo couponInfo : couponInfoEntity.getCouponInfoList()) {
                couponInfo.setSelected(true);
            }
        super.showCouponInfo(couponInfoEntity);
        // A null list shows the empty state and broadcasts false. Otherwise the fragment
        // broadcasts true and shows either the bottom bar or the "market all" button, depending on
        // selectAllMode.
        if (couponInfoEntity.getCouponInfoList() == null) {
            showEmptyState();
        } else {
            sendPageSelectBroadcast(true);
            if (selectAllMode) {
                llBottom.setVisibility(View.VISIBLE);
                tvMarketingAll.setVisibility(View.GONE);
            } else {
                llBottom.setVisibility(View.GONE);
                tvMarketingAll.setVisibility(View.VISIBLE);
            }
        }
        refreshSelectIcon();
    }

    @Override
    public void onCouponSelected(CouponInfoEntity couponInfoEntity) {
        // Appends a further page. Items are flagged as selected, setLoading receives isEnd to show
        // the end of data, and onDataLoaded stops the pull-to-refresh animation.
        if (couponInfoEntity.getCouponInfoList() != null)
            for (CouponInfo couponInfo : couponInfoEntity.getCouponInfoList()) {
                couponInfo.setSelected(true);
            }
        couponAdapter.setLoading(couponInfoEntity.isEnd());
        couponAdapter.appendCoupons(couponInfoEntity.getCouponInfoList());
        couponAdapter.notifyDataSetChanged();
        onDataLoaded();
    }

    final void onSelectionChanged() {
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        // Ends the pull-to-refresh animation whichever path started the load.
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selected;
    }

    @Override
    CouponListView getListener() {
        return presenter;
    }

    @OnClick({R.id.iv_select_coupon_ico, R.id.tv_delete, R.id.tv_marketing, R.id.tv_marketing_all})
    public void onClick(View view) {
        switch (view.getId()) {
            // The icon toggles the whole list: for example, from unchecked it checks every row and
            // adds all adapter coupons to the presenter.
            case R.id.iv_select_coupon_ico:
                allSelected = !allSelected;
                applySelectAll();
                break;
            case R.id.tv_marketing:
                // Marketing checked coupons needs at least one in the presenter, otherwise a
                // failure toast appears. The UUID list is cleared so the picker starts from
                // nothing.
                if (presenter.getSelectedCount() <= 0) {
                    showDefineToast2(getString(R.string.select_send_instance), R.mipmap.op_failed);
                } else {
                    selectedUuids.clear();
                    PageRouter.openInstanceSelect(getContext());
                    refreshSelectIcon();
                }
                break;
            case R.id.tv_marketing_all:
                // Adds every listed coupon to the presenter's selection before opening the
                // instance picker, with no count check.
                selectedUuids.clear();
                List<CouponInfo> allCoupons = couponAdapter.getCoupons();
                presenter.addAllSelected(allCoupons);
                PageRouter.openInstanceSelect(getContext());
                refreshSelectIcon();
                break;
            case R.id.tv_delete:
                // Deleting needs at least one selected coupon. saveSelected is followed by a
                // reload and an action_new_marketing broadcast.
                if (presenter.getSelectedCount() <= 0) {
                    showDefineToast2(getString(R.string.select_coupon_del_tip), R.mipmap.op_failed);
                } else {
                    presenter.saveSelected();
                    onSelectionChanged();
                    loadData();
                    if (activity != null) {
                        activity.sendBroadcast(new Intent("action_new_marketing"));
                    }
                    refreshSelectIcon();
                }
                break;
        }
    }

    /**
     * Hides both action controls and broadcasts that the page has nothing to act on.
     */
    final void showEmptyState() {
        llBottom.setVisibility(View.GONE);
        tvMarketingAll.setVisibility(View.GONE);
        sendPageSelectBroadcast(false);
    }

    @Override
    public void onRefreshComplete() {
        showDeleteResultDialog();
    }

    /**
     * Toggles the bottom action bar and price display. With selectAll false, the "market all"
     * button shows only when the adapter holds at least one coupon; for example, with 0 coupons
     * both controls are hidden.
     */
    public void setSelectAll(boolean selectAll) {
        selectAllMode = selectAll;
        couponAdapter.setShowPrice(selectAll);
        couponAdapter.notifyDataSetChanged();

        if (selectAll) {
            llBottom.setVisibility(View.VISIBLE);
            tvMarketingAll.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.GONE);
            if (couponAdapter.getCoupons() != null && couponAdapter.getCoupons().size() > 0) {
                tvMarketingAll.setVisibility(View.VISIBLE);
            } else {
                tvMarketingAll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inner class, so it reads and changes the fragment's fields and presenter directly.
     */
    class CouponActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("action_coupon_selected".equals
                        (action))
                {
                    // Any change of selection elsewhere schedules a reload for the next time the
                    // page becomes visible.
                    needsReload = true;
                    CouponInfo couponInfo = (CouponInfo)
                            intent.getSerializableExtra("coupon_cancel_select");
                    // Removes the coupon at once only when this page is on screen and the coupon
                    // arrives deselected.
                    if (couponInfo != null && visibleToUser && !couponInfo.isSelected()) {
                        deselectCoupon(couponInfo);
                    }
                } else if ("action_select_instance".equals(action)) {
                    InstanceInfo instanceInfo = (InstanceInfo) intent
                            .getSerializableExtra("select_instance");
                    if (instanceInfo != null) {
                        if (instanceInfo.isSelected()) {
                            // A selected instance is added once; a repeated broadcast for the same
                            // UUID leaves the list unchanged.
                            if (!selectedUuids.contains(instanceInfo.getUuid()))
                                selectedUuids.add(instanceInfo.getUuid());
                        } else {
                            // The UUID is removed by its index, and a UUID not in the list is
                            // ignored.
                            int position = selectedUuids.indexOf(instanceInfo.getUuid());
                            if (position >= 0) {
                                selectedUuids.remove(position);
                            }
                        }
                    }
                } else if ("action_select_finish".equals(action)) {
                    // Finishing with no instance chosen shows a toast instead of calling the
                    // presenter.
                    if (selectedUuids.size() <= 0) {
                        showDefineToast2(getString(R.string.select_instance), R.mipmap.op_failed);
                    } else {
                        presenter.collectSelected(selectedUuids);
                    }
                } else if ("acticon_coupon_cancel_select".equals(action)) {
                    CouponInfo couponInfo = (CouponInfo) intent
                            .getSerializableExtra("coupon_cancel_select");
                    if (couponInfo != null) {
                        presenter.addOrReplaceSelected(couponInfo);
                        deselectCoupon(couponInfo);
                    }
                } else if ("action_coupon_check".equals(action)) {
                    // Another screen changed check states, so the icon is recomputed from the
                    // counts.
                    refreshSelectIcon();
                }
            }
        }
    }

    private void deselectCoupon(CouponInfo couponInfo) {
        // Observable.create with no scheduler runs on the subscribing thread. The presenter and
        // adapter removal and the refresh therefore finish before the loadData call below.
        io.reactivex.Observable.create(emitter -> {
            presenter.removeSelected(couponInfo, true);
            if (couponInfo != null) {
                couponAdapter.removeCoupon(couponInfo);
            }
            emitter.onNext(couponAdapter);
            emitter.onComplete();
        }).subscribe(result -> {
            // If that was the last row, the empty state hides the action controls.
            if (couponAdapter.getItemCount() == 0) {
                showEmptyState();
            }
            couponAdapter.notifyDataSetChanged();
        });
        onSelectionChanged();
        loadData();
    }

    /**
     * Non-cancelable dialog shown when the presenter reports that marketing has completed; its
     * text includes the presenter's selected count.
     */
    private void showDeleteResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style
                .CommonDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout
                .view_new_common_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        Dialog dialog = builder.create();


        TextView tvContent = (TextView) view.findViewById(R.id.tv_content_text);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        view.findViewById(R.id.view_line);

        tvTitle.setText(getString(R.string.market_success_tip));
        tvContent.setText(String.format(getString(R.string.delete_market_result_tip), presenter
                .getSelectedCount()));

        tvRight.setText(getString(R.string.delete_select_record));
        tvLeft.setText(getString(R.string.retain_select_record));
        // "Delete" saves the selection through the presenter, then reloads and broadcasts.
        tvRight.setOnClickListener(v -> {
            presenter.saveSelected();
            onSelectionChanged();
            loadData();
            if (activity != null) {
                activity.sendBroadcast(new Intent("action_new_marketing"));
            }
            dialog.dismiss();
        });
        // "Retain" reloads and broadcasts without touching the presenter's selection.
        tvLeft.setOnClickListener(v -> {
            loadData();
            if (activity != null) {
                activity.sendBroadcast(new Intent("action_new_marketing"));
            }
            dialog.dismiss();
        });
        dialog.show();
        // Width is three quarters of the screen; for example, 1080 px gives 810 px. The height
        // wraps the content.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ScreenUtils.getInstance(getContext())
                    .getScreenWidth() * 3 / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns the number of rows in the adapter, not the presenter's selected count.
     */
    public int getSelectedCount() {
        return couponAdapter.getItemCount();
    }

    /**
     * 更新选中状态信息
     */
    public void sendPageSelectBroadcast(boolean b) {
        // The boolean extra is true when the list has data and false when it is empty.
        Intent intent = new Intent("action_page_select");
        intent.putExtra("coupon_page_select", b);
        getActivity().sendBroadcast(intent);
    }

    /**
     * The icon is checked only when the list is non-empty and every row is selected. For example,
     * 5 rows with 5 selected gives true, 5 with 4 gives false, and 0 rows gives false.
     */
    public void refreshSelectIcon() {
        if (couponAdapter != null && presenter != null) {
            allSelected = couponAdapter.getItemCount() > 0 && presenter
                    .getSelectedCount() == couponAdapter.getItemCount();
            ivSelectCouponeIco.setSelected(allSelected);
        }
    }

    public void setMarketingMode(boolean mode) {
        this.marketingMode = mode;
    }

    /**
     * Applies allSelected to the adapter, the icon and the presenter's selection in one step.
     */
    private void applySelectAll() {
        couponAdapter.setAllChecked(allSelected);
        couponAdapter.notifyDataSetChanged();
        ivSelectCouponeIco.setSelected(allSelected);
        if (allSelected) {
            presenter.addAllSelected(couponAdapter.getCoupons());
        } else {
            presenter.removeAllSelected(couponAdapter.getCoupons(), false);
        }
    }

    @Override
    public void onAction() {
        if (getListener() != null) {
            getListener().showSummary(selectParams);
        }
    }
}
