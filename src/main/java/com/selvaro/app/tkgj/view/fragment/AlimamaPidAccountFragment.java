/*
 * Shows the PIDs of one Alimama member in a pull-to-refresh list, lets the user pick one, and
 * reports the pick by broadcast before closing the host activity. A pull or loadData asks
 * AlimamaPresenter.bindPidInfo for the first page. The presenter answers through showPids, which
 * replaces the list and stores the page cursor in nextCursor. When the adapter wants more rows,
 * onAction hands that cursor to createPid, and the next page arrives in
 * onPidSelected(AlimamaPidInfoEntity), which appends it. memberId and defaultPid must be set by
 * newInstance before the view is built, because the requests and the search screen read them.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
import com.selvaro.app.tkgj.view.adapter.PidListAdapter;
import com.selvaro.app.tkgj.view.activity.SearchAliPidActivity;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.AlimamaView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * Serves as the presenter's AlimamaView, the adapter's item listener and its load-more ActionView.
 * Only the PID callbacks do any work; showAccounts, onPidChanged and savePid are empty.
 */
public class AlimamaPidAccountFragment extends BaseFragment implements PidListAdapter.PidItemListener
        , AlimamaView, ActionView
{
    @BindView(R.id.ptr_frame_layout) LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.rl_search_bar) RelativeLayout relativeLayout;
    /**
     * Stays null until onCreate runs the injection, so nothing may call getPresenter before then.
     */
    @Inject AlimamaPresenter presenter;
    PidListAdapter pidAdapter;
    @Inject AndroidApplication application;
    /**
     * Set only by newInstance and not saved in the arguments Bundle, so an instance built any
     * other way holds null here and in memberId.
     */
    private String defaultPid;
    private String memberId;

    /**
     * Writes the fields directly on the new instance instead of using a Bundle.
     */
    public static AlimamaPidAccountFragment newInstance(String memberId, String defaultPid){
        AlimamaPidAccountFragment pidAccountFragment = new AlimamaPidAccountFragment();
        pidAccountFragment.memberId = memberId;
        pidAccountFragment.defaultPid = defaultPid;
        return pidAccountFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because setView is called on the field it fills.
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvToolbarTitle.setText(R.string.title_pid);
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        pidAdapter = new PidListAdapter(getBaseActivity(), this);
        pidAdapter.setLoadMoreEnabled(false);
        // The adapter reaches this fragment's onAction through this listener when it wants the
        // next page.
        pidAdapter.setOnLoadMoreListener(this);
        pidAdapter.setLoadMoreEnabled(true);
        // The adapter can mark the current PID before any data has arrived.
        pidAdapter.setSelectedPidNumber(defaultPid);
        recyclerView.setAdapter(pidAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getBaseActivity(), R.drawable
                .item_divider));
        recyclerView.setVisibility(View.VISIBLE);
        // Ties the header's last-update time to this fragment.
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always restarts from the first page. The header stays open until showPids
                // calls onRefreshComplete.
                loadData();

            }
        });
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Runs when the list wants another page. An empty or null cursor means the last page has been
     * reached, so the adapter's loading flag is set to true, the same value showPids passes when a
     * page reports its end. The notify is posted because this can run while RecyclerView is laying
     * out or scrolling, and direct adapter changes are refused then. With nextCursor "abc", the
     * call is createPid("abc", memberId, "").
     */
    @Override
    public void onAction() {
        if(TextUtils.isEmpty(nextCursor)) {
            pidAdapter.setLoading(true);
            recyclerView.post(() -> pidAdapter.notifyDataSetChanged());
        }else{
            getPresenter().createPid(nextCursor, memberId, "");
        }
    }


    protected void onRefreshComplete(){
        // The view binding sets this field to null on unbind, so a response that arrives late must
        // not touch it.
        if(ptrClassicFrameLayout != null){
            ptrClassicFrameLayout.refreshComplete();
        }
        hideLoading();
            }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setView in onCreate.
        presenter.detach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pid_select;
    }
    @Override
    public void loadData() {
        getPresenter().bindPidInfo("", memberId, "");
        // The flag is set when the request is sent, not when it returns.
        dataLoaded = true;
    }

    AlimamaPresenter getPresenter(){
        return this.presenter;
    }

    @Override
    public void showAccounts(AlimamaAccountInfoEntity infoEntity) {

    }

    @Override
    public void showPids(AlimamaPidInfoEntity pidInfoEntity) {
        // The search bar appears only when a page holds at least one PID. Nothing here hides it
        // again.
        if(pidInfoEntity != null && pidInfoEntity.getPidList() != null && pidInfoEntity.getPidList().size() > 0){
            if(relativeLayout != null){
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }
        // The views and adapter may be gone by the time the presenter answers.
        if(pidInfoEntity != null && recyclerView != null && pidAdapter != null){
            // getEnd() true puts the adapter into its end state, so it stops asking onAction for
            // more.
            pidAdapter.setLoading(pidInfoEntity.getEnd());
            // Replaces the whole list, while onPidSelected(AlimamaPidInfoEntity) appends to it.
            pidAdapter.setPidList(pidInfoEntity.getPidList());
            pidAdapter.notifyDataSetChanged();

        }
        // The cursor is kept even if the views are gone, so a later onAction still continues from
        // the right page.
        if(pidInfoEntity != null){
            nextCursor = pidInfoEntity.getWp();
        }
        // Runs for every response, a null one included, so the refresh header and the loading
        // indicator always close.
        onRefreshComplete();
    }

    /**
     * Null until the first page. Each page overwrites it, and null or empty means there is no next
     * page.
     */
    private String nextCursor;

    @Override
    public void onPidChanged(boolean isRefesh, String wp, String memberId) {

    }

    @Override
    public void showLoading() {
        showLoadingText("");
    }

    @Override
    public void savePid(String pidJson) {

    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity.AlimamaPidItemInfo pidItem) {
        // Updates the selection, then broadcasts the PID's name and number under fixed keys and
        // finishes the host activity. Nothing happens if the adapter was never built.
        if(pidAdapter != null){
            pidAdapter.updateSelection(pidItem);
            pidAdapter.notifyDataSetChanged();
            Intent intent = new Intent("action_select_pid");
            intent.putExtra("employee_elect_pid", pidItem.getPidName());
            intent.putExtra("public_select_pid", pidItem.getPidNumber());
            getBaseActivity().sendBroadcast(intent);
            getBaseActivity().finish();
        }
    }

    /**
     * Opens the search screen with the same member and default PID, then finishes the host so the
     * search screen takes its place.
     */
    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), SearchAliPidActivity.class);
        intent.putExtra("memberID", memberId);
        intent.putExtra("default_pid", defaultPid);
        startActivity(intent);
        getBaseActivity().finish();
    }

    /**
     * Later pages arrive here. Unlike showPids, it neither shows the search bar nor calls
     * onRefreshComplete.
     */
    @Override
    public void onPidSelected(AlimamaPidInfoEntity pidInfoEntity) {
        if(pidAdapter != null){
            pidAdapter.setLoading(pidInfoEntity.getEnd());
            pidAdapter.appendPidList(pidInfoEntity.getPidList());
            pidAdapter.notifyDataSetChanged();

        }
        if(pidInfoEntity != null){
            nextCursor = pidInfoEntity.getWp();
        }
    }
}
