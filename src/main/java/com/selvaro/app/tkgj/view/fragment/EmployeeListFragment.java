/*
 * Shows a pull-to-refresh employee list in one of two modes, partner or staff, picked by the type
 * given to newInstance and read back from the arguments in onCreate. The mode decides which
 * presenter calls load the first and later pages, which delete call runs, what the footer and
 * warning area show, and whether sync prompts can appear. Presenter callbacks fill the adapter and
 * store wp and, for partners, link and agentVersion, which the click handlers read later. A
 * broadcast receiver registered in onCreate and removed in onDestroy reloads the list after a
 * successful add or update.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.ActivityComponent;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.activity.EmployeeActivity;
import com.selvaro.app.tkgj.view.adapter.EmployeeAdapter;
import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.contract.EmployeeView;
import com.selvaro.app.tkgj.view.widget.ItemDividerDecoration;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.RecyclerPtrHandler;
import com.selvaro.tkgj.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

public class EmployeeListFragment extends BaseFragment implements
        EmployeeAdapter.EmployeeListener, EmployeeView, ActionView {
    /**
     * Every branch compares employeeType with these two values; any other value makes loadData and
     * onAction send no request.
     */
    public static int TYPE_PARTNER = 1;
    public static int TYPE_STAFF = 2;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_add)
    ImageView ivRightAdd;
    @BindView(R.id.toolbar_right_icon)
    ImageView ivRightIco;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    LanlanPtrFrameLayout ptrClassicFrameLayout;
    @Inject
    EmployeePresenter presenter;
    @BindView(R.id.iv_employee_back)
    ImageView tvBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottomline;
    @BindView(R.id.ll_warning)
    LinearLayout llWarning;
    @BindView(R.id.tv_employee_warning_text)
    TextView tvEmployeeWarningText;
    @BindView(R.id.ll_copy_url)
    LinearLayout llCopyUrl;
    @BindView(R.id.tv_copy_url)
    TextView tvCopyUrl;
    EmployeeAdapter adapter;
    /**
     * newInstance sets this directly, and onCreate reads it again from the arguments so it
     * survives the fragment being recreated.
     */
    int employeeType = EmployeeListFragment.TYPE_PARTNER;
    @Inject
    AndroidApplication application;
    private EmployeeActionReceiver receiver;
    /**
     * Holds getWp() from the last response; onAction treats an empty value as no further page to
     * request.
     */
    private String wp;
    /**
     * Set only by partner-mode renders; until then copyWebUrl does nothing.
     */
    private String link;
    /**
     * loadData requests this page and onAction requests page + 1 together with wp.
     */
    private int page = 1;
    //为1时合伙人操作前需先弹出同步提示
    private int agentVersion = 2;
    private boolean refreshing;

    /**
     * The type goes on the field and into the arguments under "employeetype", so it is ready at
     * once and also after the system recreates the fragment.
     */
    public static EmployeeListFragment newInstance(int type) {
        EmployeeListFragment fragment = new EmployeeListFragment();
        fragment.employeeType = type;
        Bundle args = new Bundle();
        args.putInt("employeetype", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keeps the current field value when the key is absent.
            employeeType = getArguments().getInt("employeetype", employeeType);
        }
        // Injection must come first because presenter is an injected field and is still null
        // before this call.
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
        // Registered on the activity for the fragment's whole life; onDestroy unregisters this
        // same instance.
        receiver = new EmployeeActionReceiver();
        IntentFilter filter = new IntentFilter("action_add_employee");
        filter.addAction("action_update_employee");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvToolbarTitle.setText(R.string.employee_manager);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        adapter = new EmployeeAdapter(getActivity(), this);
        adapter.setOnLoadMoreListener(this);
        // Staff mode replaces the title set above and hides selection; partner mode shows
        // selection.
        if (employeeType == EmployeeListFragment.TYPE_STAFF) {
            tvToolbarTitle.setText(R.string.employee_staff_manager);
            adapter.setShowSelection(false);
        } else {
            adapter.setShowSelection(true);
        }
        // The footer is a guide row at the end of the list; its text and help image follow the
        // mode, and only partner mode shows its copy-link row.
        final View footerView = View.inflate(getContext(), R.layout.view_guid_add_employee, null);
        TextView helpTextView = (TextView) footerView.findViewById(R.id.tv_add_eployee);
        TextView tvUrlText = (TextView) footerView.findViewById(R.id.tv_copy_url);
        LinearLayout llUrlCopy = (LinearLayout) footerView.findViewById(R.id.ll_copy_url);
        // Handlers are attached whenever the text exists, even when the copy row is hidden; the
        // copy row and link text are assumed present along with it.
        if (helpTextView != null) {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                helpTextView.setText(getString(R.string.employee_add_tip));
                llUrlCopy.setVisibility(View.VISIBLE);

            } else {
                llUrlCopy.setVisibility(View.GONE);
                helpTextView.setText(getString(R.string.employee_add_staff));
            }
            tvUrlText.setOnClickListener(v -> copyWebUrl());
            helpTextView.setOnClickListener(v -> openAddEmployee());
        }

        final ImageView ivHelp = (ImageView) footerView.findViewById(R.id.iv_help);
        if (ivHelp != null) {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                ivHelp.setBackgroundResource(R.mipmap.partner_help);
            } else {
                ivHelp.setBackgroundResource(R.mipmap.staff_help);
            }
        }
        adapter.setFooterView(footerView);

        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(null);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getActivity(), R.drawable.item_assistant_divider));
        recyclerView.setVisibility(View.VISIBLE);
        // Pulling down runs loadData, which reloads from page; checkCanDoRefresh only defers to
        // RecyclerPtrHandler.
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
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
    }

    /**
     * Copies link to the clipboard and shows a confirmation toast; with no link yet, as in staff
     * mode or before the first partner render, it silently does nothing.
     */
    final void copyWebUrl() {
        if (!TextUtils.isEmpty(link)) {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(link);
            ((BaseActivity) getActivity()).showDefineToast(getActivity().getResources().getString(R.string.copyed_web_url), R.mipmap.op_success);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate; detaching the presenter pairs with setView there.
        getActivity().unregisterReceiver(receiver);
        presenter.detach();
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Closes the pull-to-refresh header and the loading indicator; both render methods call it
     * after updating the adapter.
     */
    protected void finishLoading() {
        ptrClassicFrameLayout.refreshComplete();
        hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_list;
    }

    /**
     * Partner mode uses loadEmployeeInfo and staff mode refreshEmployeeInfo, each with empty first
     * and third arguments; it runs on pull-to-refresh, after a successful add and on each receiver
     * broadcast.
     */
    @Override
    public void loadData() {
        if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
            presenter.loadEmployeeInfo("", page, "");
        } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
            presenter.refreshEmployeeInfo("", page, "");
        }

        refreshing = true;
    }


    @Override
    public void onAction() {
        if (TextUtils.isEmpty(wp)) {
            adapter.setLoading(true);
            recyclerView.post(() -> adapter.notifyDataSetChanged());
        } else {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                presenter.loadEmployeeMoreInfo(wp, page + 1, "");
            } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
                presenter.refreshEmployeeMoreInfo(wp, page + 1, "");
            }
        }
    }

    /**
     * Builds a confirmation dialog that back or outside taps can't close, so the user must pick a
     * button. The right button deletes by user id with deleteEmployee in partner mode or
     * removeEmployee otherwise; the outcome comes back through deleteEmployeeResult.
     */
    private void showDeleteDialog(final EmployeeItemEntity entity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CommonDialog);
        View rechargeInputDialogView = LayoutInflater.from(application).inflate(R.layout.view_new_common_dialog, null);
        builder.setView(rechargeInputDialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();

        TextView tips = (TextView) rechargeInputDialogView.findViewById(R.id.tv_content_text);
        TextView title = (TextView) rechargeInputDialogView.findViewById(R.id.tv_title);
        TextView tvLeft = (TextView) rechargeInputDialogView.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) rechargeInputDialogView.findViewById(R.id.tv_right);
        rechargeInputDialogView.findViewById(R.id.view_line);

        title.setText(getString(R.string.sure_delete_tip));
        tvRight.setText(getString(R.string.delete_item));
        tips.setText(getString(R.string.delete_employee_tip));

        tvRight.setOnClickListener(v -> {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                presenter.deleteEmployee(entity.getUserId());
            } else {
                presenter.removeEmployee(entity.getUserId());
            }
            dialog.dismiss();
        });
        tvLeft.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        // Width is set after show() to three quarters of the screen, e.g. 1080 px gives 810 px;
        // height wraps the content.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ScreenUtils.getInstance(application).getScreenWidth() * (3) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Size uses integer division at each step: for a 1080 px screen the width is 1080 / 4 * 3 =
     * 810 and the height 810 / 4 * 3 = 606. The right button copies the link before closing.
     */
    private void showSyncDialog() {
        new TipDialog.TipDialogBuilder(getContext(), R.style.DialogTheme,
                ScreenUtils.getInstance(getContext()).getScreenWidth() / 4 * 3,
                ScreenUtils.getInstance(getContext()).getScreenWidth() / 4 * 3 / 4 * 3)
                .setCancelable(true)
                .setTitle("立即同步")
                .setMessage("微群助手现已支持同步悠悠分销账户数据。同步之后，将可以使用代理账户登录微群助手，代理的层级和所属关系保持不变。")
                .setLeftText("取消")
                .setLeftClickListener(new TipDialog.LeftClickListener() {
                    @Override
                    public void callback(TipDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText("去Web端同步")
                .setRightClickListener(new TipDialog.RightClickListener() {
                    @Override
                    public void callback(TipDialog dialog) {
                        copyWebUrl();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens EmployeeActivity in edit mode, passing the mode and the tapped entity as extras under
     * the same keys openAddEmployee uses.
     */
    @Override
    public void onEmployeeSelected(EmployeeItemEntity entity) {
        Intent i = new Intent(getActivity(), EmployeeActivity.class);
        i.putExtra("employeetype", employeeType);
        i.putExtra("employee_op_type", EmployeeActivity.OPEARTION_TYPE_EDIT);
        i.putExtra("employee_item_info", entity);
        startActivity(i);
    }

    @Override
    public void showLoading() {
        showLoadingText("");
    }

    /**
     * Only asks for confirmation; the delete request starts from the dialog's right button.
     */
    @Override
    public void onEmployeeRemoved(EmployeeItemEntity entity) {
        showDeleteDialog(entity);
    }

    /**
     * Replaces the list with the first page. In partner mode it also keeps agentVersion and link
     * and hands them to the adapter as mode and keyword; getEnd sets the adapter's loading state.
     * The warning area then follows whether the adapter holds any data.
     */
    @Override
    public void renderEmployeeInfo(EmployeeInfoEntity entity) {
        wp = entity.getWp();
        if (adapter != null) {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                agentVersion = entity.getAgentVersion();
                link = entity.getLink();
                adapter.setMode(entity.getAgentVersion());
                adapter.setKeyword(entity.getLink());
            }
            adapter.setEmployees(entity.getEmployeeList());
            adapter.setLoading(entity.getEnd());
            adapter.notifyDataSetChanged();
            finishLoading();
        }


        updateWarningView(adapter.computeDataCount() > 0);
    }

    /**
     * Appends the next page and replaces wp so the following onAction continues from it; partner
     * fields are left as they are.
     */
    @Override
    public void renderEmployeeMoreInfo(EmployeeInfoEntity entity) {
        wp = entity.getWp();
        if (adapter != null) {
            adapter.appendEmployees(entity.getEmployeeList());
            adapter.setLoading(entity.getEnd());
            adapter.notifyDataSetChanged();
            finishLoading();
        }
        updateWarningView(adapter.computeDataCount() > 0);
    }

    /**
     * Replaces the matching entry, then redraws the whole list.
     */
    @Override
    public void updateEmployee(EmployeeItemEntity entity) {
        adapter.updateEmployee(entity);
        adapter.notifyDataSetChanged();
    }

    /**
     * Success reloads the list from page; failure shows the returned error text.
     */
    @Override
    public void addEmployeeResult(boolean success, String error) {
        if (success) {
            loadData();
        } else {
            showDefineToast2(error, R.mipmap.op_success);
        }
    }

    /**
     * On success asks the presenter for only the item at position instead of reloading the list.
     */
    @Override
    public void updateEmployeeResult(boolean success, String error, int position) {
        if (success) {
            presenter.loadEmployeeItem(position);
        } else {
            showDefineToast2(error, R.mipmap.op_success);
        }
    }

    /**
     * Success drops the row locally without a reload; the warning area is checked again either way
     * because the count may have reached zero.
     */
    @Override
    public void deleteEmployeeResult(boolean success, String error, int position) {
        if (success) {
            adapter.removeEmployee(position);
            adapter.notifyDataSetChanged();
        } else {
            activity.showToast(error);
        }
        updateWarningView(adapter.computeDataCount() > 0);
    }

    /**
     * In partner mode with agentVersion 1, both toolbar buttons show the sync dialog instead.
     * Otherwise the right icon opens search through an in-app URL carrying the mode, e.g. staff
     * gives "...employeetype=2", and the add icon opens the add screen.
     */
    @OnClick({R.id.iv_toolbar_add, R.id.toolbar_right_icon})
    public void onClick(View v) {
        String url;
        switch (v.getId()) {
            case R.id.toolbar_right_icon:
                if (employeeType == EmployeeListFragment.TYPE_PARTNER && agentVersion == 1) {
                    //需要弹窗提示
                    showSyncDialog();
                } else {
                    url = "lanlanMobile://excute_employee_search?" + "employeetype=" + employeeType;
                    PageRouter.openUrl(getContext(), url);
                }
                break;
            case R.id.iv_toolbar_add:
                if (employeeType == EmployeeListFragment.TYPE_PARTNER && agentVersion == 1) {
                    //需要弹窗提示
                    showSyncDialog();
                } else {
                    openAddEmployee();
                }
                break;
        }
    }

    /**
     * Reached from the footer text and the toolbar add button; both pass the current mode.
     */
    final void openAddEmployee() {
        Intent i = new Intent(getActivity(), EmployeeActivity.class);
        i.putExtra("employeetype", employeeType);
        i.putExtra("employee_op_type", EmployeeActivity.OPERATION_TYPE_ADD);
        startActivity(i);
    }

    /**
     * True shows the warning row and bottom line with mode text: partner uses three lines and a
     * visible copy row, staff two lines and an INVISIBLE copy row that still takes up its space.
     * False hides both with GONE; any other mode only toggles the two containers.
     */
    private void updateWarningView(boolean showWarning) {
        if (showWarning) {
            if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
                tvEmployeeWarningText.setLines(3);
                llCopyUrl.setVisibility(View.VISIBLE);
                tvEmployeeWarningText.setText(getString(R.string.employee_partner_warning));
                // Set again on each call, replacing the previous listener.
                tvCopyUrl.setOnClickListener(v -> copyWebUrl());
            } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
                llCopyUrl.setVisibility(View.INVISIBLE);
                tvEmployeeWarningText.setLines(2);
                tvEmployeeWarningText.setText(getString(R.string.employee_staff_warning));
            }
            llWarning.setVisibility(View.VISIBLE);
            llBottomline.setVisibility(View.VISIBLE);
        } else {
            llWarning.setVisibility(View.GONE);
            llBottomline.setVisibility(View.GONE);
        }
    }

    /**
     * Both actions behave the same: the list reloads only when "employee_op_result" is true, and a
     * missing extra counts as false.
     */
    private class EmployeeActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action.equals("action_add_employee")) {
                    boolean success = intent.getBooleanExtra("employee_op_result", false);
                    if (success) {
                        loadData();
                    }
                } else if (action.equals("action_update_employee")) {
                    boolean success = intent.getBooleanExtra("employee_op_result", false);
                    if (success) {
                        loadData();
                    }
                }
            }
        }
    }
}
