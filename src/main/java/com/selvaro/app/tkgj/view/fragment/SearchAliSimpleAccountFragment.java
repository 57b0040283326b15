/*
 * Shows a searchable list of account entries. The user types a query and presses the search key or
 * the search button, the injected presenter fetches matching account info, and the presenter calls
 * back showAccounts to fill the RecyclerView adapter. Pull-to-refresh repeats the query with the
 * current box text, but only after one search has run, which the searchPending flag tracks.
 * Tapping an entry sends a broadcast with its nick and member id rather than returning a result.
 * The presenter is bound to this fragment in onCreate and detached in onDestroy.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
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

public class SearchAliSimpleAccountFragment extends BaseFragment
        implements AccountListAdapter.AccountSelectListener, AlimamaView,
        ActionView {
    /**
     * Starts true, so pull-to-refresh does nothing until doSearch has run once. doSearch clears it
     * and nothing sets it back.
     */
    private boolean searchPending = true;
    @Inject
    AlimamaPresenter presenter;
    @Inject
    AndroidApplication application;

    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    private AccountListAdapter adapter;
    @BindView(R.id.iv_delete_text)
    ImageView ivDeleteText;
    @BindView(R.id.et_search)
    EditText editSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search_account)
    TextView tvSearchAcccount;
    private Map<String, String> params = new HashMap<>();

    public static SearchAliSimpleAccountFragment newInstance() {
        SearchAliSimpleAccountFragment fragment = new SearchAliSimpleAccountFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because presenter stays null until the component fills it
        // and setView would otherwise fail.
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter gets this fragment as its AccountSelectListener, so taps on rows arrive in
        // onAccountSelected.
        adapter = new AccountListAdapter(getActivity().getBaseContext(), this);
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getActivity(), R.drawable.item_divider));

        recyclerView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh indicator closes right after the fetch starts, without waiting for
                // showAccounts. Before the first search, loadData does nothing and the refresh
                // just ends.
                loadData();
                frame.refreshComplete();
            }
        });


        if (editSearch != null) {


            //设置editText的输入监听
            editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean isTrue = false;
                    // Either the keyboard's search action or a hardware Enter key starts the
                    // search. Returning true consumes the event so the editor skips its default
                    // handling.
                    if (EditorInfo.IME_ACTION_SEARCH == actionId ||
                            (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                        doSearch();
                        isTrue = true;
                    }
                    return isTrue;
                }
            });

        }

        ivDeleteText.setVisibility(View.GONE);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box holds text. Clearing the box
                // through iv_delete_text passes through here and hides it again.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    ivDeleteText.setVisibility(View.GONE);
                } else {
                    ivDeleteText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_account;
    }

    @Override
    public void loadData() {
        if (!searchPending) {
            // A refresh queries with the current box text.
            getPresenter().fetchAccountInfo(editSearch != null ? editSearch.getText().toString() : "");
        }
    }

    @Override
    public void onAction() {

    }

    AlimamaPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void savePid(String pid) {

    }

    @Override
    public void showAccounts(AlimamaAccountInfoEntity accountEntities) {
        // A null or empty result leaves the previous list on screen, because the adapter is only
        // updated when at least one account came back.
        if (accountEntities != null && accountEntities.getAccountList().size() > 0 && recyclerView != null && adapter != null) {
            adapter.setLoading(true);
            adapter.setAccountList(accountEntities.getAccountList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPids(AlimamaPidInfoEntity pids) {

    }

    @Override
    public void onPidChanged(boolean isSucceed, String pid, String message) {

    }


    private void doSearch() {
        if (presenter != null && editSearch != null) {
            String search = editSearch.getText().toString();
            presenter.fetchAccountInfo(search);
        }
        // Set even when presenter or editSearch is null, so later refreshes become possible
        // whether or not this search was sent.
        searchPending = false;
    }

    @OnClick({R.id.tv_search_account
            , R.id.iv_delete_text
            , R.id.iv_account_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_text:
                if (editSearch != null) {
                    editSearch.setText("");
                }
                break;
            case R.id.tv_search_account:
                doSearch();
                break;
            case R.id.iv_account_back:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onAccountSelected(AlimamaAccountInfoEntity.AlimamaAccountItem account) {
        // Receivers listen for action "action_select_account". They read the nick under
        // "employee_select_account" and the member id under "memberID".
        Intent intent = new Intent("action_select_account");
        intent.putExtra("employee_select_account", account.getAlimamaaNick());
        intent.putExtra("memberID", account.getMemeberId());
        intent.putExtra("memberID", account.getMemeberId());
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity account) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unhooks the presenter from this view so its callbacks stop reaching a destroyed
        // fragment.
        presenter.detach();
    }
}
