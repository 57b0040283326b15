/*
 * Connects EmployeeViewHolder's view fields to the row layout and later disconnects them. The
 * constructor looks up each id in source, checks the view's class and stores the view on target.
 * unbind sets every field and then target to null, after which the null checks in bindEmployee
 * skip those views.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class EmployeeViewHolder_ViewBinding<T extends EmployeeViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public EmployeeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from source or the view is not of
    // the given class, and the quoted field name labels that error. A layout change that drops any
    // of these ids therefore breaks this constructor.
    target.tvEmployeeUserName = Utils.findRequiredViewAsType(source, R.id.tv_employee_username, "field 'tvEmployeeUserName'", TextView.class);
    target.tvEmployeeCommissonRate = Utils.findRequiredViewAsType(source, R.id.tv_employee_commission_rate, "field 'tvEmployeeCommissonRate'", TextView.class);
    target.tvEmployeeUnionInfo = Utils.findRequiredViewAsType(source, R.id.tv_employee_union_info, "field 'tvEmployeeUnionInfo'", TextView.class);
    target.tvEmployeePidName = Utils.findRequiredViewAsType(source, R.id.tv_employee_pidname, "field 'tvEmployeePidName'", TextView.class);
    target.tvEmployeePid = Utils.findRequiredViewAsType(source, R.id.tv_employee_pid_number, "field 'tvEmployeePid'", TextView.class);
    target.tvEmployeeEdt = Utils.findRequiredViewAsType(source, R.id.tv_employee_edt, "field 'tvEmployeeEdt'", TextView.class);
    target.tvEmployeeDelete = Utils.findRequiredViewAsType(source, R.id.tv_employee_delete, "field 'tvEmployeeDelete'", TextView.class);
    target.tvAcccount = Utils.findRequiredViewAsType(source, R.id.tv_delete_union_account, "field 'tvAcccount'", TextView.class);
    target.rlEmEdit = Utils.findRequiredViewAsType(source, R.id.rl_em_edit, "field 'rlEmEdit'", RelativeLayout.class);
    target.tvShowSync = Utils.findRequiredViewAsType(source, R.id.tv_show_sycn, "field 'tvShowSync'", TextView.class);
    target.llShowFee = Utils.findRequiredViewAsType(source, R.id.ll_show_fee, "field 'llShowFee'", LinearLayout.class);
    target.tvIchun = Utils.findRequiredViewAsType(source, R.id.tv_ic_hun, "field 'tvIchun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEmployeeUserName = null;
    target.tvEmployeeCommissonRate = null;
    target.tvEmployeeUnionInfo = null;
    target.tvEmployeePidName = null;
    target.tvEmployeePid = null;
    target.tvEmployeeEdt = null;
    target.tvEmployeeDelete = null;
    target.tvAcccount = null;
    target.rlEmEdit = null;
    target.tvShowSync = null;
    target.llShowFee = null;
    target.tvIchun = null;

    this.target = null;
  }
}
