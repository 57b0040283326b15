/*
 * Binds EmployeeActivity's view fields to views found by id in a source view and routes clicks on
 * the pid row, the union row and the action button to the activity's onClick. The constructor
 * fills every field and fails if a required view is missing or has another type. The three
 * clickable views are also kept here so that unbind can remove their listeners. unbind clears
 * every field and listener and can run once, because a second call throws.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class EmployeeActivity_ViewBinding<T extends EmployeeActivity> implements Unbinder {
  /**
   * Set to null by unbind. A null value marks bindings that are already cleared.
   */
  protected T target;

  private View employeePidView;

  private View employeeUnionView;

  private View employeeOpView;

  @UiThread
  public EmployeeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.ed_employee_username, "field 'edtUserName'", EditText.class);
    target.edtUserPwd = Utils.findRequiredViewAsType(source, R.id.ed_employee_pwd, "field 'edtUserPwd'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_left_icon, "field 'ivBack'", ImageView.class);
    // The description string is used in the exception message when the view is not found.
    view = Utils.findRequiredView(source, R.id.ll_employee_pid, "field 'llEmployeePid' and method 'onClick'");
    target.llEmployeePid = Utils.castView(view, R.id.ll_employee_pid, "field 'llEmployeePid'", LinearLayout.class);
    employeePidView = view;
    // A debouncing listener drops a click that arrives before the previous click's handling has
    // been re-enabled on the main thread, so a quick double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_union, "field 'llEmployeeUnion' and method 'onClick'");
    target.llEmployeeUnion = Utils.castView(view, R.id.ll_employee_union, "field 'llEmployeeUnion'", LinearLayout.class);
    employeeUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edtEmployeeCommission = Utils.findRequiredViewAsType(source, R.id.ed_employee_commission, "field 'edtEmployeeCommission'", EditText.class);
    target.edtEmployeeRemarks = Utils.findRequiredViewAsType(source, R.id.ed_employee_remark, "field 'edtEmployeeRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.employee_operatio, "field 'tvEmployeeOp' and method 'onClick'");
    target.tvEmployeeOp = Utils.castView(view, R.id.employee_operatio, "field 'tvEmployeeOp'", TextView.class);
    employeeOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvRemarkLen = Utils.findRequiredViewAsType(source, R.id.tv_employee_len, "field 'tvRemarkLen'", TextView.class);
    target.llEmployeeCommission = Utils.findRequiredViewAsType(source, R.id.ll_employee_comission, "field 'llEmployeeCommission'", LinearLayout.class);
    target.tvEmployeeSelectAccount = Utils.findRequiredViewAsType(source, R.id.tv_employee_select_account, "field 'tvEmployeeSelectAccount'", TextView.class);
    target.tvEmployeeSelectPid = Utils.findRequiredViewAsType(source, R.id.tv_employee_select_pid, "field 'tvEmployeeSelectPid'", TextView.class);
    target.tvEmployeeSelectPidText = Utils.findRequiredViewAsType(source, R.id.tv_employee_pid, "field 'tvEmployeeSelectPidText'", TextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
    target.llUnionInfo = Utils.findRequiredViewAsType(source, R.id.ll_union_info, "field 'llUnionInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtUserName = null;
    target.edtUserPwd = null;
    target.ivBack = null;
    target.llEmployeePid = null;
    target.llEmployeeUnion = null;
    target.edtEmployeeCommission = null;
    target.edtEmployeeRemarks = null;
    target.tvEmployeeOp = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvRemarkLen = null;
    target.llEmployeeCommission = null;
    target.tvEmployeeSelectAccount = null;
    target.tvEmployeeSelectPid = null;
    target.tvEmployeeSelectPidText = null;
    target.llWarning = null;
    target.llUnionInfo = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target.
    employeePidView.setOnClickListener(null);
    employeePidView = null;
    employeeUnionView.setOnClickListener(null);
    employeeUnionView = null;
    employeeOpView.setOnClickListener(null);
    employeeOpView = null;

    this.target = null;
  }
}
