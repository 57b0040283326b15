/*
 * Shows the user's union accounts in a pull-to-refresh list together with the currently chosen
 * account and pid, and opens pages to switch accounts, re-authorize one, pick a pid or log in.
 * onCreate injects dependencies, attaches the fragment to AlimamaPresenter as its AlimamaView, and
 * registers a receiver for four actions; two of them reload the list, and the other two change the
 * selected account or pid. initView seeds accountName, memberId, pidId and pidName from the
 * application's user entity, and updateAccountDisplay shows them. loadData asks the presenter for
 * account info, and the list is filled whenever showAccounts is called. Adapter callbacks delete,
 * re-authorize or switch an account, and a true onPidChanged removes that account from the
 * adapter.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.view.activity.ReAlimamaAuthActivity;
import com.selvaro.app.tkgj.view.activity.SwitchAlimamaAccountActivity;
import com.selvaro.app.tkgj.view.adapter.AccountManageAdapter;
import com.selvaro.app.tkgj.view.contract.AlimamaView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class AlimamaAccountFragment extends BaseReloadFragment implements AccountManageAdapter.AccountActionListener, AlimamaView {


    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_toolbar_right_text)
    TextView tvRightText;

    @BindView(R.id.tv_alimama_select_account)
    TextView tvAlimamaAccount;

    @BindView(R.id.tv_alimama_pid)
    TextView tvAlimamaPid;

    @BindView(R.id.ll_alimama_pid)
    LinearLayout llAlimamaPid;

    @BindView(R.id.ll_aliama_memerId)
    LinearLayout llAlimamaMemberId;

    @BindView(R.id.toolbar_right_icon)
    ImageView ivRightIco;


    private AccountManageAdapter adapter;

    /**
     * Chosen pid, seeded from application.getChannel() and replaced by action_select_pid; sent as
     * default_pid when the pid list opens.
     */
    private String pidId;
    /**
     * Member id of the chosen account; the pid list opens only while it is non-empty.
     */
    private String memberId;
    /**
     * Display name of the chosen pid, shown in preference to pidId.
     */
    private String pidName;
    private String accountName;


    /**
     * Gets this fragment as its view in onCreate and is detached in onDestroy.
     */
    @Inject
    AlimamaPresenter alimamaPresenter;


    @Inject
    AndroidApplication application;

    /**
     * Used here only to build the re-authorization URL in onItemDeleted.
     */
    @Inject
    AlimamaPresenter2 alimamaPresenter2;

    private AlimamaActionReceiver actionReceiver;

    public static AlimamaAccountFragment newInstance(){
        return new AlimamaAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before setView, or alimamaPresenter would still be null.
        getComponent2(ActivityComponent.class).inject(this);

        alimamaPresenter.setView(this);

        actionReceiver = new AlimamaActionReceiver();

        // Each of the four actions added here has a branch in AlimamaActionReceiver; any other
        // action is ignored there.
        IntentFilter filter = new IntentFilter("action_refresh_pid");
        filter.addAction("action_reauth_alimama");
        filter.addAction("action_select_account");
        filter.addAction("action_select_pid");

        // From Android 13 (TIRAMISU) a receiver export flag is passed, and RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(actionReceiver,filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so the receiver lives exactly as long as the
        // fragment instance.
        getActivity().unregisterReceiver(actionReceiver);

        alimamaPresenter.detach();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        tvToolbarTitle.setText(R.string.union_account_total);
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());

        ivRightIco.setBackgroundResource(R.mipmap.ic_top_add);

        adapter = new AccountManageAdapter(getActivity(),this);
        adapter.setLoadMoreEnabled(false);

        // The inflated login item is attached as the adapter's footer, not a header; its login
        // text opens the union login page.
        View headView = View.inflate(getContext(), R.layout.view_guid_login_item, null);
        TextView tvLogin = (TextView) headView.findViewById(R.id.tv_aliunion_login);

        // findViewById returns null when the layout lacks this id, so the listener is set only if
        // the view exists.
        if (tvLogin != null) {
            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageRouter.openLoginUnion(AlimamaAccountFragment.this.getActivity());
                }
            });
        }

        adapter.setFooterView(headView);

        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getActivity(), R.drawable.item_assistant_divider));
        recyclerView.setVisibility(View.VISIBLE);

        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // A pull gesture reuses loadData; the checkCanDoRefresh override only delegates to
        // RecyclerPtrHandler's default.
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                    loadData();
            }
        });

        // If the application or its user entity is null, all four selection fields stay null and
        // the labels keep their layout text.
        if(application != null && application.getUserEntity() != null){
            pidId = application.getChannel();
            memberId = application.getUserEntity().getDefaultMemeberId();
            accountName = application.getUserEntity().getAlimamaAccoutName();
            pidName = application.getUserEntity().getPidName();
        }

        updateAccountDisplay();
    }


    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Ends the pull-to-refresh animation; showAccounts calls it after each update.
     */
    protected void stopRefresh() {
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aliunionpubcontext;
    }

    /**
     * Requests account info with an empty string and type 1, then hides loading and sets
     * dataLoaded without waiting for showAccounts.
     */
    @Override
    public void loadData() {
        getAlimamaApi().fetchAccountInfoWithType("", 1);

        hideLoading();
        dataLoaded = true;
    }

    AlimamaPresenter getAlimamaApi(){
        return alimamaPresenter;
    }

    @OnClick({R.id.ll_alimama_pid,R.id.ll_aliama_memerId,R.id.toolbar_right_icon,R.id.tv_aliunion_login})
    public void onClick(View v){
        // tv_aliunion_login is bound to this method but has no case, so a click on it does nothing
        // here.
        switch (v.getId()){
            case R.id.ll_aliama_memerId:
                PageRouter.openAlimamaAccount(getActivity(),memberId);
                break;
            case R.id.toolbar_right_icon:
                Intent intent = new Intent(getActivity(),SwitchAlimamaAccountActivity.class);
                // need_broadcat is false here and true in onItemMarked; that flag is the only
                // difference between the two launches.
                intent.putExtra("need_broadcat",false);
                startActivity(intent);
                break;
            case R.id.ll_alimama_pid:
                // While the account label still shows the employee_select text, no account counts
                // as picked and a failure toast appears instead.
                String account = tvAlimamaAccount.getText().toString();
                if(getString(R.string.employee_select).equals(account)){
                    showDefineToast2(getString(R.string.emoloyee_no_select_account), R.mipmap.op_failed);
                }else {
                    if(!TextUtils.isEmpty(memberId)){
                        String pidUrl = "lanlanMobile://pid_list?memberID="+memberId+"&default_pid="+pidId;
                        PageRouter.openUrl(getActivity(),pidUrl);
                    }else{
                        showDefineToast2(getString(R.string.emoloyee_no_select_account), R.mipmap.op_failed);
                    }
                }
                break;
        }
    }

    @Override
    public void showAccounts(AlimamaAccountInfoEntity infoEntity) {

        if(null != recyclerView && null != adapter){
            adapter.setLoading(true);
            adapter.setAccountEntity(infoEntity);
            adapter.notifyDataSetChanged();
        }

        // stopRefresh runs whether or not the list was updated, so the pull header always closes.
        adapter.setLoading(true);
        stopRefresh();

    }

    @Override
    public void showPids(AlimamaPidInfoEntity infoEntity) {
    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity infoEntity) {
    }

    @Override
    public void onPidChanged(boolean result, String message, String accountId) {

        // A true result drops the account with accountId from the adapter and redraws the whole
        // list; false only shows the message.
        if (result) {
            adapter.removeAccount(accountId);
            adapter.notifyDataSetChanged();
        } else {
            activity.showToast(message);
        }
    }

    @Override
    public void savePid(String pid) {
        // A null or empty pid changes nothing; otherwise the pid becomes the application channel
        // and is stored in the user entity together with the current account name, member id and
        // pid name, where initView reads them back.
        if (!TextUtils.isEmpty(pid)) {
            application.setChannel(pid);
            application.getUserEntity().setPid(pid);
            application.getUserEntity().setAlimamaAccoutName(accountName);
            application.getUserEntity().setDefaultMemeberId(memberId);
            application.getUserEntity().setPidName(pidName);
        }
    }

    @Override
    public void onItemSelected(AlimamaAccountInfoEntity.AlimamaAccountItem item) {
        // Selecting an item asks the presenter to delete that account by its member id.
        alimamaPresenter.deleteAccount(item.getMemeberId());
    }

    @Override
    public void onItemDeleted(AlimamaAccountInfoEntity.AlimamaAccountItem item) {

        // authUrl starts empty, so the check always passes and the URL always comes from
        // alimamaPresenter2.
        String authUrl="";

        if(authUrl.isEmpty()) {
            authUrl = alimamaPresenter2.buildAuthUrl(item.getMemeberId());

        }

        Intent intent = null;

        intent = new Intent(getContext(), ReAlimamaAuthActivity.class);

        // ReAlimamaAuthActivity receives the URL under auth_url and the account under memberID.
        intent.putExtra("auth_url", authUrl);
        intent.putExtra("memberID", item.getMemeberId());

        startActivity(intent);
    }

    @Override
    public void onItemMarked(AlimamaAccountInfoEntity.AlimamaAccountItem item) {

        Intent intent = new Intent(getActivity(),SwitchAlimamaAccountActivity.class);
        intent.putExtra("need_broadcat",true);
        startActivity(intent);

    }

    /**
     * Null views are skipped, pidName wins over pidId, and when both are empty the pid label keeps
     * its current text.
     */
    private void updateAccountDisplay() {
        if (tvAlimamaAccount != null && !TextUtils.isEmpty(accountName)) {
            tvAlimamaAccount.setText(accountName);
        }
        if (tvAlimamaPid != null) {
            if (!TextUtils.isEmpty(pidName)) {
                tvAlimamaPid.setText(pidName);
            }
            else if (!TextUtils.isEmpty(pidId)) {
                tvAlimamaPid.setText(pidId);
            }
        }
    }

    @Override
    public void showLoading() {
        // Shows the loading indicator with an empty message.
        showLoadingText("");
    }


    /**
     * Runs on the main thread, because it is registered without a handler, and reads and writes
     * the fragment's selection fields directly.
     */
    private class AlimamaActionReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null){
                return;
            }

            String action = intent.getAction();
            // Both the refresh and the re-authorization action simply reload the account list.
            if("action_refresh_pid".equals(action)){
                   loadData();
            }else if("action_reauth_alimama".equals(action)){
                   loadData();
            }else if("action_select_account".equals(action)){
                  // A null account extra leaves accountName unchanged, but memberId below is
                  // always overwritten, so a missing memberID clears it and the pid row then shows
                  // the no-account toast.
                  String emloyeeAccount = intent.getStringExtra("employee_select_account");
                  if(emloyeeAccount != null){
                      tvAlimamaAccount.setText(emloyeeAccount);
                      accountName = emloyeeAccount;
                  }

                  memberId = intent.getStringExtra("memberID");

            }else if("action_select_pid".equals(action)){
                  // pidName is replaced even when the extra is null, and updateAccountDisplay is
                  // not called, so a null pidName leaves the old label on screen.
                  pidName  = intent.getStringExtra("employee_elect_pid");

                  if(pidName != null) {
                      tvAlimamaPid.setText(pidName);
                  }

                  // The new pidId becomes the presenter's default pid and is later used as
                  // default_pid in the pid list link.
                  pidId = intent.getStringExtra("public_select_pid");

                  if (alimamaPresenter != null) {
                      alimamaPresenter.setDefaultPid(pidId);
                  }
            }
        }
    }
}
