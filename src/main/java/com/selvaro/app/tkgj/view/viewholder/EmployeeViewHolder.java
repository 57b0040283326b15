/*
 * Fills one employee row from an EmployeeItemEntity and wires its actions. bindEmployee copies the
 * name, rate, account and PID text into the views and routes the edit and delete buttons to the
 * adapter's EmployeeListener. It then uses mode to choose between the editable layout and a
 * read-only layout whose click opens a sync dialog. That dialog's buttons are
 * DismissDialogCallback and CopyWebUrlCallback, which reach back into this holder for its context.
 * Text, button listeners and visibilities are set again on every call, so a recycled row does not
 * keep them from its last item.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.app.tkgj.view.adapter.EmployeeAdapter.EmployeeListener;
import com.selvaro.tkgj.R;

public class EmployeeViewHolder extends BaseViewHolder {

    /**
     * EmployeeViewHolder_ViewBinding assigns each field below from the row layout, and its unbind
     * sets them all back to null.
     */
    @BindView(R.id.tv_employee_username)
    TextView tvEmployeeUserName;
    @BindView(R.id.tv_employee_commission_rate)
    TextView tvEmployeeCommissonRate;
    @BindView(R.id.tv_employee_union_info)
    TextView tvEmployeeUnionInfo;
    @BindView(R.id.tv_employee_pidname)
    TextView tvEmployeePidName;
    @BindView(R.id.tv_employee_pid_number)
    TextView tvEmployeePid;
    @BindView(R.id.tv_employee_edt)
    TextView tvEmployeeEdt;
    @BindView(R.id.tv_employee_delete)
    TextView tvEmployeeDelete;
    @BindView(R.id.tv_delete_union_account)
    TextView tvAcccount;
    @BindView(R.id.rl_em_edit)
    RelativeLayout rlEmEdit;
    @BindView(R.id.tv_show_sycn)
    TextView tvShowSync;
    @BindView(R.id.ll_show_fee)
    LinearLayout llShowFee;
    @BindView(R.id.tv_ic_hun)
    TextView tvIchun;

    public EmployeeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_employee_item);
    }

    /**
     * mode 1 selects the read-only sync layout and any other value selects the editable one. url
     * is only used by the copy action in mode 1, and isVisible decides whether the fee and rate
     * views show. A null item returns at once and leaves the row as the previous call left it.
     */
    public void bindEmployee(final EmployeeItemEntity item, int mode, final String url,
                             final EmployeeListener employeeListener, boolean isVisible) {

        if (item == null) return;

        if (tvEmployeeUserName != null) {
            // Empty values clear the text, so a recycled row does not keep the text from its
            // last item.
            if (!TextUtils.isEmpty(item.getName())) {
                tvEmployeeUserName.setText(item.getName());
            } else {
                tvEmployeeUserName.setText("");
            }
        }
        if (tvEmployeeCommissonRate != null) {
            String employCommissonRate = item.getRate() + "";
            tvEmployeeCommissonRate.setText(employCommissonRate);
            // Both mode branches below set llShowFee again; mode 1 hides it, other modes follow
            // isVisible.
            llShowFee.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            // Rate, account and tvIchun follow isVisible in every mode; only llShowFee is set
            // again by the branches below.
            tvEmployeeCommissonRate.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            tvAcccount.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            tvIchun.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (tvEmployeeUnionInfo != null) {
            if (!TextUtils.isEmpty(item.getAccoutName())) {
                tvEmployeeUnionInfo.setText(item.getAccoutName());
            } else {
                tvEmployeeUnionInfo.setText("");
            }
        }
        if (tvEmployeePidName != null) {
            if (!TextUtils.isEmpty(item.getPidName())) {
                tvEmployeePidName.setText(item.getPidName());
            } else {
                tvEmployeePidName.setText("");
            }
        }
        if (tvEmployeePid != null) {
            if (!TextUtils.isEmpty(item.getPid())) {
                tvEmployeePid.setText(item.getPid());
            } else {
                tvEmployeePid.setText("");
            }
        }
        if (tvEmployeeEdt != null) {
            // A new listener on each call captures this item, so a recycled row reports the item
            // it now shows; employeeListener must not be null or the click throws
            // NullPointerException.
            tvEmployeeEdt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    employeeListener.onEmployeeSelected(item);
                }
            });
        }
        if (tvEmployeeDelete != null) {
            tvEmployeeDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    employeeListener.onEmployeeRemoved(item);
                }
            });
        }
        // rlEmEdit, llShowFee and tvShowSync are used below without null checks, so bindEmployee
        // must not run after the bindings are cleared.
        if (mode == 1) {
            rlEmEdit.setVisibility(View.GONE);
            llShowFee.setVisibility(View.GONE);
            // The dialog set up next is three quarters of the screen wide and three quarters of
            // that high, dividing first in integers: a 1080-pixel screen gives 1080 / 4 * 3 = 810
            // wide and 810 / 4 * 3 = 606 high.
            tvShowSync.setVisibility(View.VISIBLE);
            // Clicking the item offers to copy the web sync URL
            itemView.setOnClickListener(view -> new TipDialog.TipDialogBuilder(context, R.style.DialogTheme,
                    ScreenUtils.getInstance(context).getScreenWidth() / 4 * 3,
                    ScreenUtils.getInstance(context).getScreenWidth() / 4 * 3 / 4 * 3)
                    .setCancelable(true)
                    .setTitle("立即同步")
                    .setMessage("微群助手现已支持同步示例无限分销账户数据。同步之后，将可以使用代理账户登录微群助手，代理的层级和所属关系保持不变。")
                    .setLeftText("取消")
                    .setLeftClickListener(new DismissDialogCallback(this))
                    .setRightText("去Web端同步")
                    .setRightClickListener(new CopyWebUrlCallback(this, url))
                    .show());

        } else {
            // Clearing the click listener drops any sync dialog that an earlier mode-1 call
            // attached to this recycled row.
            itemView.setOnClickListener(null);
            rlEmEdit.setVisibility(View.VISIBLE);
            // This field is a required binding, so this branch shows the fee block per isVisible
            // unless unbind has run.
            if (tvEmployeeCommissonRate != null) {
                llShowFee.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            } else {
                llShowFee.setVisibility(View.GONE);
            }
            // tvShowSync is hidden here and shown in mode 1 while rlEmEdit does the reverse, so
            // exactly one of the two is visible after each call.
            tvShowSync.setVisibility(View.GONE);

        }

    }
}
