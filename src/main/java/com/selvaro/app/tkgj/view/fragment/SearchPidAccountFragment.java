/*
 * Lets the user search an account's pids by typed text and pick one. A search can start from the
 * keyboard's search or Enter key or from the search button. It calls AlimamaPresenter.bindPidInfo
 * with the account and the field text, and the presenter answers through showPids, which fills the
 * PidListAdapter and closes any pull-to-refresh. The firstLoad flag stays true until the first
 * search; until then a pull-to-refresh queries nothing and closes at once. Picking a list item
 * broadcasts the pid's name and number under the action "action_select_pid" and finishes the host
 * activity.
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
import com.selvaro.app.tkgj.view.adapter.PidListAdapter;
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

public class SearchPidAccountFragment extends BaseFragment implements PidListAdapter.PidItemListener, AlimamaView, ActionView {

    /**
     * The caller's pid, handed to the adapter as the selected pid when the list is set up.
     */
    private String pidNumber;
    /**
     * The account whose pids are queried; every bindPidInfo call sends it as the second argument.
     */
    private String accountId;
    /**
     * True until search() first runs. loadData and the refresh handler check it, so a pull before
     * any search sends no query.
     */
    private boolean firstLoad = true;

    @Inject
    AlimamaPresenter alimamaPresenter;

    @Inject
    AndroidApplication application;

    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;

    @BindView(R.id.iv_delete_text)
    ImageView ivDeleteText;

    @BindView(R.id.et_search)
    EditText editSearch;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_search_account)
    TextView tvSearchAcccount;

    private PidListAdapter adapter;

    private Map<String, String> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_account;
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance sets the fields only on the instance it builds, so reading the same keys
        // back here restores them when the system recreates the fragment from its arguments.
        Bundle args = getArguments();
        if (args != null) {
            accountId = args.getString("account_id");
            pidNumber = args.getString("pid_number");
        }
        // Injection must come before setView, because alimamaPresenter stays null until inject
        // fills it.
        getComponent(ActivityComponent.class).inject(this);
        alimamaPresenter.setView(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new PidListAdapter(getActivity().getBaseContext(), this);
        // No paging: each search replaces the whole list through showPids.
        adapter.setLoadMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        // Marks the caller's pid as the selected one in the list.
        adapter.setSelectedPidNumber(pidNumber);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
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
                SearchPidAccountFragment.this.loadData();
                // Before the first search, loadData sends nothing and no showPids callback will
                // come to close the header, so the refresh is finished here. After a search,
                // showPids finishes it when the result arrives.
                if (firstLoad) {
                    finishRefresh();
                }
            }
        });
        if (null != editSearch) {
            editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Both the keyboard's search action and a hardware Enter key start a search.
                    // Returning true consumes the event; other actions fall through to default
                    // handling.
                    if (EditorInfo.IME_ACTION_SEARCH == actionId
                            || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode())) {
                        search();
                        return true;
                    }
                    return false;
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
                // The clear icon shows only while the field has text, so emptying the field by any
                // means also hides the icon.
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
    public void loadData() {
        // Does nothing before the first search, so an early refresh sends no query. dataLoaded is
        // the base class's flag and is set once a query is sent.
        if (!firstLoad) {
            // A refresh queries with the text in the search field.
            getPresenter().bindPidInfo("", accountId, editSearch != null ? editSearch.getText().toString() : "");
            dataLoaded = true;
        }
    }

    AlimamaPresenter getPresenter() {
        return alimamaPresenter;
    }

    /**
     * Sets the account and selected pid both on the fields and as arguments, under the same keys
     * that onCreate reads.
     */
    public static SearchPidAccountFragment newInstance(String accountId, String pid) {
        SearchPidAccountFragment searchPidAccountFragment = new SearchPidAccountFragment();
        searchPidAccountFragment.pidNumber = pid;
        searchPidAccountFragment.accountId = accountId;
        Bundle args = new Bundle();
        args.putString("account_id", accountId);
        args.putString("pid_number", pid);
        searchPidAccountFragment.setArguments(args);
        return searchPidAccountFragment;
    }

    @Override
    public void showPids(AlimamaPidInfoEntity entity) {
        // A null or empty result leaves the previous list on screen. The refresh header and
        // loading view are closed in every case.
        if (null != entity && entity.getPidList().size() > 0 && recyclerView != null && adapter != null) {
            adapter.setPidList(entity.getPidList());
            adapter.notifyDataSetChanged();
        }
        finishRefresh();
    }

    @Override
    public void showAccounts(AlimamaAccountInfoEntity entity) {

    }

    /**
     * Sends the current field text as the search key, even when it is empty, with an empty first
     * argument. firstLoad turns false even if the presenter or field is missing, which lets later
     * refreshes query.
     */
    private void search() {
        if (null != alimamaPresenter && null != editSearch) {
            String key = editSearch.getText().toString();
            alimamaPresenter.bindPidInfo("", accountId, key);
        }
        firstLoad = false;
    }

    @Override
    public void savePid(String pid) {

    }

    @Override
    public void onAction() {

    }

    @OnClick({R.id.iv_account_back, R.id.tv_search_account, R.id.iv_delete_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_search_account:
                search();
                break;
            case R.id.iv_delete_text:
                if (null != editSearch) {
                    // Setting empty text fires the TextWatcher, which hides this icon again.
                    editSearch.setText("");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity pidInfo) {

    }

    @Override
    public void onPidSelected(AlimamaPidInfoEntity.AlimamaPidItemInfo pidInfo) {
        // Reports the picked item's name under "employee_elect_pid" and its number under
        // "public_select_pid", then closes the host activity, so the first pick ends this screen.
        Intent intent = new Intent("action_select_pid");
        intent.putExtra("employee_elect_pid", pidInfo.getPidName());
        intent.putExtra("public_select_pid", pidInfo.getPidNumber());
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void onPidChanged(boolean checked, String title, String pid) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setView in onCreate, so the presenter holds no view after this point.
        alimamaPresenter.detach();
    }

    /**
     * Runs after each result, and at once for a refresh before the first search. It stops the
     * pull-to-refresh animation and hides the base class's loading view.
     */
    protected void finishRefresh() {
        ptrClassicFrameLayout.refreshComplete();
        hideLoading();
    }
}
