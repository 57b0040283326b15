/*
 * Shows a form for adding or editing a partner or staff employee, checks the entered fields and
 * passes them to the injected presenter. onCreate injects the presenter, then setupViews reads the
 * intent extras and ajustUI sets the title, labels and which rows can be edited. The nested
 * receiver writes the account and pid picked on other screens into memberId, pidName and
 * selectPid. The action button runs addorUpdateEmployee, and the presenter answers through
 * addEmployeeResult or updateEmployeeResult, which broadcast the outcome and close the screen on
 * success. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.selvaro.app.tkgj.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.tkgj.di.component.AppComponentImpl2;
import com.selvaro.app.tkgj.di.module.EmployeeModule;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;
import com.selvaro.app.tkgj.view.contract.EmployeeView;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment;
import com.selvaro.tkgj.R;

import javax.inject.Inject;

public class EmployeeActivity extends BaseActivity implements EmployeeView {

    @BindView(R.id.ed_employee_username)
    EditText edtUserName;
    @BindView(R.id.ed_employee_pwd)
    EditText edtUserPwd;
    @BindView(R.id.toolbar_left_icon)
    ImageView ivBack;
    @BindView(R.id.ll_employee_pid)
    LinearLayout llEmployeePid;
    @BindView(R.id.ll_employee_union)
    LinearLayout llEmployeeUnion;
    @BindView(R.id.ed_employee_commission)
    EditText edtEmployeeCommission;
    @BindView(R.id.ed_employee_remark)
    EditText edtEmployeeRemarks;
    @BindView(R.id.employee_operatio)
    TextView tvEmployeeOp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_employee_len)
    TextView tvRemarkLen;
    @BindView(R.id.ll_employee_comission)
    LinearLayout llEmployeeCommission;
    @BindView(R.id.tv_employee_select_account)
    TextView tvEmployeeSelectAccount;
    @BindView(R.id.tv_employee_select_pid)
    TextView tvEmployeeSelectPid;
    @BindView(R.id.tv_employee_pid)
    TextView tvEmployeeSelectPidText;
    @BindView(R.id.ll_warning)
    LinearLayout llWarning;
    @BindView(R.id.ll_union_info)
    LinearLayout llUnionInfo;

    /**
     * Compared with the employee_op_type extra. Any other value gets the edit title and the save
     * label but matches neither presenter call.
     */
    public static int OPERATION_TYPE_ADD = 1;
    public static int OPEARTION_TYPE_EDIT = 2;

    /**
     * Starts as add and is replaced by the intent extra in setupViews.
     */
    private int operationType = OPERATION_TYPE_ADD;
    /**
     * Set in setupViews and defaults to EmployeeListFragment.TYPE_PARTNER when the extra is
     * absent.
     */
    private int employeeType;
    /**
     * Filled by fillData in edit mode or by the receiver, so an edit saved without a new pick
     * keeps the stored pid.
     */
    private String selectPid;
    /**
     * Set only by the receiver and sent only with partner adds.
     */
    private String pidName;
    private EmployeeItemEntity item;
    /**
     * Stays 0 unless an item extra is passed, and is the id sent with updates.
     */
    private int userId = 0;
    /**
     * Set by fillData or by the account broadcast. It must be non-empty before the pid list can be
     * opened.
     */
    private String memberId;

    private AlimamaAccountReceiver receiver;
    @Inject
    EmployeePresenter epyPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else so that epyPresenter is set when setView is called
        // at the end of onCreate.
        AppComponentImpl2.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).employeeModule(new EmployeeModule())
                .build().inject(this);
        setupViews();
        receiver = new AlimamaAccountReceiver();
        IntentFilter intentFilter = new IntentFilter("action_select_account");
        intentFilter.addAction("action_select_pid");
        // On API 33 and later the receiver is registered as not exported, so only broadcasts sent
        // from inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        epyPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with onCreate: the presenter is detached and the receiver registered there is
        // released.
        super.onDestroy();
        epyPresenter.detach();
        unregisterReceiver(receiver);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_employee;
    }

    protected void setupViews() {
        toolbar.setNavigationIcon(R.mipmap.ic_back_dark);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        edtEmployeeRemarks.addTextChangedListener(new EditChangedListener());
        // Missing extras leave the defaults, which are add mode, partner type and no item.
        Intent intent = getIntent();
        if (intent != null) {
            employeeType = intent.getIntExtra("employeetype", EmployeeListFragment.TYPE_PARTNER);
            operationType = intent.getIntExtra("employee_op_type", OPERATION_TYPE_ADD);
            // The item is only shown when the operation is edit, through ajustUI and fillData.
            item = (EmployeeItemEntity) intent.getSerializableExtra("employee_item_info");
            if (item != null) {
                userId = item.getUserId();
            }
        }
        ajustUI();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @OnClick({R.id.ll_employee_union, R.id.ll_employee_pid, R.id.employee_operatio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_employee_union:
                // Opens the account picker with the current memberId, which is still null in add
                // mode until an account broadcast arrives.
                PageRouter.openAlimamaAccount(this.getBaseContext(), memberId);
                break;
            case R.id.ll_employee_pid:
                String accountText = tvEmployeeSelectAccount.getText().toString();
                // A pid can only be chosen after an account. The row is blocked while the account
                // label still shows the placeholder text or memberId is empty.
                if(getString(R.string.employee_select).equals(accountText) || TextUtils.isEmpty(memberId)){
                    showDefineToast(getString(R.string.emoloyee_no_select_account),R.mipmap.op_failed);
                    break;
                }
                // Passes the member and the currently chosen pid so the list can mark the default.
                String urlbuilder="lanlanMobile://pid_list?memberID="+memberId+"&default_pid="+selectPid;
                PageRouter.openUrl(this.getBaseContext(),urlbuilder);
                break;
            case R.id.employee_operatio:
                addorUpdateEmployee();
                break;
            default:
                break;
        }
    }

    private void ajustUI() {
        // When a partner is edited, the account and pid rows are greyed and disabled, so the
        // linked account and pid stay as stored.
        if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
            if (operationType == OPEARTION_TYPE_EDIT) {
                tvEmployeeSelectAccount.setTextColor(getResources().getColor(R.color.text_color_3));
                tvEmployeeSelectPidText.setTextColor(getResources().getColor(R.color.text_color_3));
                llEmployeePid.setClickable(false);
                llEmployeeUnion.setClickable(false);
                llEmployeePid.setEnabled(false);
                llEmployeeUnion.setEnabled(false);
            }
        }
        if (edtUserName!=null){
            // The user name can be typed only when adding.
            edtUserName.setEnabled(operationType == OPERATION_TYPE_ADD);
        }
        if (llEmployeeCommission != null) {
            llEmployeeCommission.setVisibility(employeeType == EmployeeListFragment.TYPE_PARTNER ? View.VISIBLE : View.GONE);
        }

        // If the type matches neither partner nor staff, the title stays empty and the warning row
        // keeps its layout visibility.
        String title = "";
        if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
            title = operationType == OPERATION_TYPE_ADD ? getString(R.string.employee_add_tip) : getString(R.string.employee_edit_partner);
            llWarning.setVisibility(View.VISIBLE);
        } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
            title = operationType == OPERATION_TYPE_ADD ? getString(R.string.employee_add_staff) : getString(R.string.employee_edit_staff);
            llWarning.setVisibility(View.GONE);
        }
        tvToolbarTitle.setText(title);
        String actionText = operationType == OPERATION_TYPE_ADD ? getString(R.string.employee_add) : getString(R.string.employee_save);
        tvEmployeeOp.setText(actionText);
        if (operationType == OPEARTION_TYPE_EDIT && item != null) {
            fillData(item);
        }
    }

    /**
     * Each check stops at the first failure with a toast. Every check needs add mode, so an edit
     * goes straight to the presenter.
     */
    private void addorUpdateEmployee() {
        String userName = edtUserName.getText().toString();
        if (TextUtils.isEmpty(edtUserName.getText().toString())
                || TextUtils.isEmpty(edtUserPwd.getText().toString())) {
            if (operationType == OPERATION_TYPE_ADD) {
                showDefineToast(getString(R.string.emloyee_add_error), R.mipmap.op_failed);
                return;
            }
        }
        // Lengths from 6 to 18 inclusive pass. For example "abc" with 3 characters is rejected and
        // "abcdef" is accepted.
        if ((userName.length() < 6 || userName.length() > 18)
                && operationType == OPERATION_TYPE_ADD) {
            showDefineToast(getString(R.string.emloyee_lengh_error), R.mipmap.op_failed);
            return;
        }
        // The account and pid labels still show the placeholder until a broadcast replaces them,
        // which is how a missing choice is detected.
        if (getString(R.string.employee_select).equals(tvEmployeeSelectAccount.getText().toString())
                && operationType == OPERATION_TYPE_ADD) {
            showDefineToast(getString(R.string.emoloyee_no_select_account),R.mipmap.op_failed);
            return;
        }
        String password = edtUserPwd.getText().toString();
        if (getString(R.string.employee_select).equals(tvEmployeeSelectPidText.getText().toString())
                && operationType == OPERATION_TYPE_ADD) {
            showDefineToast(getString(R.string.employee_no_select_pid),R.mipmap.op_failed);
            return;
        }
        if ((password.length() < 6 || password.length() > 18)
                && operationType == OPERATION_TYPE_ADD) {
            showDefineToast(getString(R.string.emloyee_password_lengh_error), R.mipmap.op_failed);
            return;
        }
        tvEmployeeSelectPidText.getText().toString();
        String commissionStr = edtEmployeeCommission.getText().toString();
        String remarks = edtEmployeeRemarks.getText().toString();
        // An empty commission field is sent as 0.
        int commission = 0;
        if (!TextUtils.isEmpty(commissionStr)) {
            commission = Integer.parseInt(commissionStr);
        }
        if (employeeType == EmployeeListFragment.TYPE_PARTNER) {
            // The limit applies to both add and edit of partners. For example 100 is rejected and
            // 99 is sent.
            if(commission>=100){
                showDefineToast("佣金率必须小于100%",R.mipmap.op_failed);
                return;
            }
            if (operationType == OPERATION_TYPE_ADD) {
                edtUserName.setEnabled(true);
                // Partner calls carry a commission and partner adds also carry pidName. Staff
                // calls below send neither.
                epyPresenter.addEmployee(userName, password, this.selectPid, commission, remarks, pidName);
            } else if (operationType == OPEARTION_TYPE_EDIT) {
                edtUserName.setEnabled(false);
                epyPresenter.updateEmployee(userId, password, this.selectPid, commission, remarks);
            }
        } else if (employeeType == EmployeeListFragment.TYPE_STAFF) {
            if (operationType == OPERATION_TYPE_ADD) {
                edtUserName.setEnabled(true);
                epyPresenter.addEmployee(userName, password, this.selectPid, remarks);
            } else if (operationType == OPEARTION_TYPE_EDIT) {
                edtUserName.setEnabled(false);
                epyPresenter.updateEmployee(userId, password, this.selectPid, remarks);
            }
        }
        // The loading text stays until updateStatus hides it when the presenter reports a result.
        showLoadingWithText(getString(R.string.save_loading));
    }

    @Override
    public void renderEmployeeInfo(EmployeeInfoEntity entity) {

    }

    @Override
    public void renderEmployeeMoreInfo(EmployeeInfoEntity entity) {

    }

    @Override
    public void updateEmployee(EmployeeItemEntity entity) {

    }

    @Override
    public void addEmployeeResult(boolean result, String msg) {
        // The result is broadcast whether or not it succeeded, and the op result extra says which.
        Intent intent = new Intent("action_add_employee");
        intent.putExtra("employee_op_result", result);
        sendBroadcast(intent);
        updateStatus(result, msg);
    }

    @Override
    public void updateEmployeeResult(boolean result, String msg, int memberId) {
        Intent intent = new Intent("action_update_employee");
        intent.putExtra("employee_op_result", result);
        sendBroadcast(intent);
        updateStatus(result, msg);
    }

    @Override
    public void deleteEmployeeResult(boolean result, String msg, int memberId) {

    }

    /**
     * Copies a stored item into the form. selectPid and memberId are set so that a save or a pid
     * pick without a new account uses the stored values.
     */
    private void fillData(EmployeeItemEntity entity) {
        if (entity != null) {
            memberId = entity.getMemberId();
            edtUserName.setText(entity.getName());
            tvEmployeeSelectAccount.setText(entity.getAccoutName());
            tvEmployeeSelectPidText.setText(entity.getPidName());
            edtEmployeeRemarks.setText(entity.getRemark());
            // The rate is turned into text by string concatenation, so a rate of 15 shows as "15".
            edtEmployeeCommission.setText("" + entity.getRate());
            selectPid = entity.getPid();
        }
    }

    /**
     * On success the screen closes. On failure a server message is added in parentheses, for
     * example the failure tip followed by "(name taken)".
     */
    private void updateStatus(boolean result, String msg) {
        hideProgress();
        if (result) {
            showDefineToast(getString(R.string.save_success_tip),R.mipmap.op_success);
            finish();
        } else {
            if (!TextUtils.isEmpty(msg)) {
                showDefineToast(getString(R.string.save_failed_tip) + "(" + msg + ")",R.mipmap.op_failed);
            } else {
                showDefineToast(getString(R.string.save_failed_tip),R.mipmap.op_failed);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingWithText("");
    }

    // Shows how many characters of the remark are left and cuts input beyond the limit.
    class EditChangedListener implements TextWatcher {
        /**
         * Holds the text as it was before the change, for the length check in afterTextChanged.
         */
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        /**
         * The remark limit. It also appears as the denominator of the counter.
         */
        private final int charMaxNum = 100;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the remaining count, so 30 typed characters display "70/100".
            int number = charMaxNum - s.length();
            if (tvRemarkLen != null) {
                tvRemarkLen.setText(number + "/" + charMaxNum);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the text is over 100 characters, the character just before the cursor is
            // removed together with any selection. The text is then set again and the cursor moved
            // back one place, so typing a 101st character at the end undoes it. Setting the text
            // runs this watcher again and refreshes the counter.
            editStart = edtEmployeeRemarks.getSelectionStart();
            editEnd = edtEmployeeRemarks.getSelectionEnd();
            if (temp.length() > charMaxNum) {
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart - 1;
                edtEmployeeRemarks.setText(s);
                edtEmployeeRemarks.setSelection(tempSelection);
            }
        }
    }

    // Receives the account and pid picked on the selection screens.
    private class AlimamaAccountReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("action_select_account".equals(action)) {
                    String accountName = intent.getStringExtra("employee_select_account");
                    // The label changes only for a non-null name, but memberId is always replaced,
                    // even by null.
                    if (accountName != null) {
                        tvEmployeeSelectAccount.setText(accountName);
                    }
                    memberId = intent.getStringExtra("memberID");
                } else if ("action_select_pid".equals(action)) {
                    // The pid label changes only for a non-null name, but selectPid is always
                    // replaced by the public_select_pid extra.
                    pidName = intent.getStringExtra("employee_elect_pid");
                    if (pidName != null) {
                        tvEmployeeSelectPidText.setText(pidName);
                    }
                    selectPid = intent.getStringExtra("public_select_pid");
                }
            }
        }
    }
}
