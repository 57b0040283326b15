/*
 * Lets the user search employees of the partner or the staff type, show the results in a
 * pull-to-refresh RecyclerView, page through them, open one for editing, and delete one after a
 * confirming dialog. A search from the keyboard or the search button calls performSearch, which
 * asks the injected EmployeePresenter for page 1 with the typed text and marks the search as
 * started. The presenter answers through the EmployeeView callbacks, which replace or append
 * adapter data and then stop the loading indicators. Pull-to-refresh and an update broadcast both
 * run loadData, and onAction requests further pages using the saved token. The type field picks
 * which presenter methods run at each step.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.adapter.EmployeeAdapter;
import com.selvaro.app.tkgj.view.activity.EmployeeActivity;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.EmployeeView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class SearchEmployeeFragment extends BaseFragment implements EmployeeAdapter.EmployeeListener, EmployeeView, ActionView {

    @Inject
    EmployeePresenter employeeRepository;
    @Inject AndroidApplication application;
    EmployeeAdapter adapter;
    @BindView(R.id.iv_employee_back)
    ImageView ivEmployeeBack;
    @BindView(R.id.iv_delete_text)
    ImageView ivDeleteText;
    @BindView(R.id.et_search)
    EditText editSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search_employee)
    TextView tvSearchEmployee;
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    /**
     * Stays true until the first performSearch, and while it is true loadData does nothing, so a
     * refresh or a broadcast that comes before any search loads no data.
     */
    private boolean searchIdle = true;
    /**
     * Page number passed to the presenter by loadData and onAction; performSearch always asks for
     * page 1 instead.
     */
    private int page = 1;
    private int employeeType = EmployeeListFragment.TYPE_PARTNER;
    /**
     * Paging token taken from the last result; when it is empty or null, onAction sends no
     * request.
     */
    private String searchWp;
    /**
     * Registered in onCreate and unregistered in onDestroy, so those two calls must stay paired.
     */
    private UpdateEmployeeReceiver updateReceiver;

    /**
     * The type is kept only in a field, not in the arguments, and defaults to
     * TYPE_PARTNER.
     */
    public static SearchEmployeeFragment newInstance(int type) {
        SearchEmployeeFragment fragment = new SearchEmployeeFragment();
        fragment.employeeType = type;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because setView and the code below dereference
        // employeeRepository and application.
        getComponent(ActivityComponent.class).inject(this);
        employeeRepository.setView(this);

        updateReceiver = new UpdateEmployeeReceiver();
        IntentFilter filter = new IntentFilter("action_update_employee");
        // Registered on the host activity rather than the view, so it stays active from onCreate
        // until onDestroy even while the view is gone.
        activity.registerReceiver(updateReceiver, filter);
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        adapter = new EmployeeAdapter(getActivity().getBaseContext(), this);
        // The fragment itself is registered as the adapter's load-more listener.
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

        this.ivDeleteText.setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getActivity(), R.drawable.item_divider));
        recyclerView.setVisibility(View.VISIBLE);

        this.ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        this.ptrClassicFrameLayout.setPtrHandler(new RecyclerPtrHandler(this.recyclerView) {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                SearchEmployeeFragment.this.loadData();
            }
        });
        if (this.editSearch != null) {
            this.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Consumes the event only when actionId is 3 or a non-null key event carries
                    // key code 66; any other editor action returns false and falls through to
                    // default handling.
                    if (3 != actionId && (keyEvent == null || 66 != keyEvent.getKeyCode())) {
                        return false;
                    } else {
                        SearchEmployeeFragment.this.performSearch();
                        return true;
                    }
                }
            });
        }
        // Selection controls are shown only for the partner type.
        adapter.setShowSelection(employeeType == EmployeeListFragment.TYPE_PARTNER);
        this.editSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field holds at least one character; for
                // example, typing "a" shows it and deleting that character hides it again.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() != 0) {
                    SearchEmployeeFragment.this.ivDeleteText.setVisibility(View.VISIBLE);
                } else {
                    SearchEmployeeFragment.this.ivDeleteText.setVisibility(View.GONE);
                }

            }

            public void afterTextChanged(Editable s) {
            }
        });


    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }


    /**
     * Ends both the pull-to-refresh header and the loading view; each render callback calls it.
     */
    protected void stopLoading() {
        this.ptrClassicFrameLayout.refreshComplete();
        this.hideLoading();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_employee;
    }

    @Override
    public void loadData() {
        // Re-runs the request with "" as content, whatever the field currently holds; types other
        // than partner or staff issue no request.
        if (!this.searchIdle) {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                employeeRepository.loadEmployeeInfo("", page, "");
            } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
                employeeRepository.refreshEmployeeInfo("", page, "");
            }
        }

    }

    @Override
    public void onAction() {
        // With an empty or null token, no request is sent; the adapter is put into its loading
        // state and redrawn through post, which runs the notify on the UI thread after the current
        // pass.
        if (TextUtils.isEmpty(searchWp)) {
            this.adapter.setLoading(true);
            this.recyclerView.post(() -> adapter.notifyDataSetChanged());
        } else {
            // Otherwise the token and the current page go to the load-more method for the type,
            // and renderEmployeeMoreInfo appends the answer.
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                employeeRepository.loadEmployeeMoreInfo(searchWp, page, "");
            } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
                employeeRepository.refreshEmployeeMoreInfo(searchWp, page, "");
            }
        }
    }

    /**
     * The presenter and the field are checked for null, but searchIdle becomes false either way,
     * which enables later loadData calls.
     */
    void performSearch() {
        if (this.employeeRepository != null && this.editSearch != null) {
            String content = this.editSearch.getText().toString();
            // The partner type loads and the staff type refreshes; both start at page 1 with the
            // field text, so an empty field searches with "".
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                employeeRepository.loadEmployeeInfo("", 1, content);
            } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
                employeeRepository.refreshEmployeeInfo("", 1, content);
            }
        }
        this.searchIdle = false;
    }

    @OnClick({R.id.iv_employee_back, R.id.iv_delete_text, R.id.tv_search_employee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_employee_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_delete_text:
                editSearch.setText("");
                break;
            case R.id.tv_search_employee:
                performSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void renderEmployeeInfo(EmployeeInfoEntity result) {
        // The token is kept even when the adapter is still null.
        searchWp = result.getWp();
        if (adapter != null) {
            this.adapter.setEmployees(result.getEmployeeList());
            // The result's end flag is passed as the adapter's loading flag.
            this.adapter.setLoading(result.getEnd());
            this.adapter.notifyDataSetChanged();
            stopLoading();
        }

    }

    @Override
    public void renderEmployeeMoreInfo(EmployeeInfoEntity result) {
        searchWp = result.getWp();
        if (adapter != null) {
            // Appends rather than replaces, so the list grows one page at a time.
            this.adapter.appendEmployees(result.getEmployeeList());
            this.adapter.setLoading(result.getEnd());
            this.adapter.notifyDataSetChanged();
            stopLoading();
        }
    }

    @Override
    public void updateEmployee(EmployeeItemEntity result) {

    }

    @Override
    public void addEmployeeResult(boolean sucess, String errMsg) {

    }

    @Override
    public void updateEmployeeResult(boolean sucess, String errMsg, int position) {
        if (sucess) {
            // On success, only the item at that position is reloaded.
            this.employeeRepository.loadEmployeeItem(position);
        }
    }

    @Override
    public void onEmployeeSelected(EmployeeItemEntity employee) {
        Intent intent = new Intent(getActivity(), EmployeeActivity.class);
        intent.putExtra("employeetype", employeeType);
        intent.putExtra("employee_op_type", EmployeeActivity.OPEARTION_TYPE_EDIT);
        intent.putExtra("employee_item_info", employee);
        startActivity(intent);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmployeeRemoved(EmployeeItemEntity employee) {
        // Deletion waits for confirmation in showDeleteDialog.
        showDeleteDialog(employee);
    }

    @Override
    public void deleteEmployeeResult(boolean sucess, String errMsg, int position) {
        if (sucess) {
            // The adapter row is removed only on success; on failure, the presenter's message is
            // shown as a toast.
            adapter.removeEmployee(position);
            adapter.notifyDataSetChanged();
        } else {
            activity.showToast(errMsg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws, so this call must stay in
        // step with the registration in onCreate.
        employeeRepository.detach();
        activity.unregisterReceiver(updateReceiver);
    }

    private class UpdateEmployeeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast whose boolean extra is true triggers a reload, and that reload
            // still does nothing before the first search.
            if (intent != null && intent.getAction().equals("action_update_employee")) {
                boolean op = intent.getBooleanExtra("employee_op_result", false);
                if (op) {
                    SearchEmployeeFragment.this.loadData();
                }
            }
        }
    }

    private void showDeleteDialog(final EmployeeItemEntity item) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.CommonDialog);
        View view = LayoutInflater.from(application).inflate(R.layout.view_new_common_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        // Because setCancelable(false) is set, the dialog closes only through its two buttons.
        final Dialog dialog = builder.create();
        //初始化控件
        TextView _contentText = (TextView) view.findViewById(R.id.tv_content_text);
        TextView _title = (TextView) view.findViewById(R.id.tv_title);
        TextView _leftButton = (TextView) view.findViewById(R.id.tv_left);
        TextView _rightButton = (TextView) view.findViewById(R.id.tv_right);
        View view_line = view.findViewById(R.id.view_line);
        //设置标题
        _title.setText(getString(R.string.sure_delete_tip));
        _rightButton.setText(getString(R.string.delete_item));
        _contentText.setText(getString(R.string.delete_employee_tip));

        _rightButton.setOnClickListener(v -> {
            // Partner entries go to deleteEmployee and every other type goes to removeEmployee,
            // each with the item's user id.
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                employeeRepository.deleteEmployee(item.getUserId());
            } else {
                employeeRepository.removeEmployee(item.getUserId());
            }
            dialog.dismiss();
        });
        //左边按钮点击
        _leftButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Width is set after show to three quarters of the screen, with height wrapping the
        // content; for example, a 1080-pixel screen gives 1080 * 3 / 4 = 810, and integer division
        // drops any fraction.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ScreenUtils.getInstance(application).getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
