/*
 * Lists the member's Alimama accounts, returns the picked one by broadcast, and stores it as the
 * default member id when it ends up selected. loadData calls AlimamaPresenter.fetchAccountInfo,
 * and the presenter answers through showAccounts, which replaces the whole list. There is no
 * paging here, so onAction and the PID callbacks are empty. A footer row opens the Alimama union
 * login. The member id passed to newInstance only preselects a row.
 */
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

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.adapter.AccountListAdapter;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.AlimamaView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AlimamaSimpleAccountFragment extends BaseFragment implements AccountListAdapter.AccountSelectListener
        , AlimamaView, ActionView
{
    /**
     * Defaults to "" so the adapter receives a non-null selection when newInstance was not used.
     */
    private String memberIdArg = "";
    private AccountListAdapter accountAdapter;
    @BindView(R.id.ptr_frame_layout) LanlanPtrFrameLayout ptrClassicFrameLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    private Map<String,String> extraParams = new HashMap<>();

    public static AlimamaSimpleAccountFragment newInstance(String memberId){
        AlimamaSimpleAccountFragment pidAccountFragment = new AlimamaSimpleAccountFragment();
        pidAccountFragment.memberIdArg = memberId;
        return pidAccountFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // The presenter field is filled by the injection on the line above, so this order is
        // required.
        presenter.setView(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvToolbarTitle.setText(R.string.union_account_total);
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        accountAdapter = new AccountListAdapter(getBaseActivity(), this);
        // The account list arrives as one response, so the adapter never asks for more.
        accountAdapter.setLoadMoreEnabled(false);
        // The footer is inflated without a parent and handed to the adapter below.
        View get_account_info_view = View.inflate(getContext(), R.layout.view_guid_login_item, null);
        TextView tv_login_union = (TextView) get_account_info_view.findViewById(R.id.tv_aliunion_login);
        // Guards against a footer layout that lacks that id, in which case the footer has no
        // click.
        if(tv_login_union != null){
            tv_login_union.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageRouter.openLoginUnion(getBaseActivity());
                }
            });
        }
        accountAdapter.setFooterView(get_account_info_view);
        accountAdapter.setSelectedMemberId(memberIdArg);
        recyclerView.setAdapter(accountAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getBaseActivity(), R.drawable
                .item_divider));
        recyclerView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
                // The header closes as soon as the request is sent and does not wait for
                // showAccounts.
                frame.refreshComplete();
            }
        });
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_aliaccount;
    }
    @Override
    public void loadData() {
        // Each call reloads the full account list.
        getPresenter().fetchAccountInfo("");
    }

    /**
     * Filled by the injection in onCreate, and null before it.
     */
    @Inject AlimamaPresenter presenter;
    @Inject AndroidApplication application;

    AlimamaPresenter getPresenter(){
        return this.presenter;
    }

    @Override
    public void showAccounts(AlimamaAccountInfoEntity infoEntity) {
        // Guards the views only; a null infoEntity would still fail on getAccountList.
        if(recyclerView != null && accountAdapter != null){
            accountAdapter.setAccountList(infoEntity.getAccountList());
            accountAdapter.notifyDataSetChanged();
            // Set after every response, since a single response is the whole list.
            accountAdapter.setLoading(true);
        }
    }

    @Override
    public void showPids(AlimamaPidInfoEntity pidInfoEntity) {

    }

    @Override
    public void onPidChanged(boolean isRefesh, String wp, String memberId) {

    }


    @Override
    public void onAccountSelected(AlimamaAccountInfoEntity.AlimamaAccountItem entity) {
        if(accountAdapter != null){
            accountAdapter.updateSelection(entity);
            accountAdapter.notifyDataSetChanged();
            // updateSelection decides the item's state. The default member id is saved only when
            // the item is left selected, but the broadcast and finish happen either way.
            if(entity.getSelect())
               PrefsUtils.putString2(application, "default_memberid", entity.getMemeberId());
            // The host activity finishes right after this, so the account choice reaches its
            // caller only through this broadcast.
            Intent intent = new Intent("action_select_account");
            intent.putExtra("employee_select_account", entity.getAlimamaaNick());
            intent.putExtra("memberID", entity.getMemeberId());
            intent.putExtra("memberID", entity.getMemeberId());
            getBaseActivity().sendBroadcast(intent);
            getBaseActivity().finish();
        }
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity pidInfoEntity) {

    }

    @Override
    public void savePid(String pidJson) {

    }
}
