/*
 * Binds SearchEmployeeFragment's annotated views with Butter Knife and sends clicks on its back,
 * clear and search views to the fragment's onClick. The constructor looks up each view by id,
 * failing if one is missing, and keeps the three clickable views in private fields. unbind nulls
 * the target's six view fields, removes the three listeners and drops the target. A second unbind
 * throws because target is already null.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SearchEmployeeFragment_ViewBinding<T extends SearchEmployeeFragment> implements Unbinder {
  protected T target;

  private View viewEmployeeBack;

  private View viewDeleteText;

  private View viewSearchEmployee;

  @UiThread
  public SearchEmployeeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The pull-to-refresh layout is bound first and only as a field, with no click handling.
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_employee_back, "field 'ivEmployeeBack' and method 'onClick'");
    target.ivEmployeeBack = Utils.castView(view, R.id.iv_employee_back, "field 'ivEmployeeBack'", ImageView.class);
    viewEmployeeBack = view;
    // Each listener only forwards to target.onClick, which chooses the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_text, "field 'ivDeleteText' and method 'onClick'");
    target.ivDeleteText = Utils.castView(view, R.id.iv_delete_text, "field 'ivDeleteText'", ImageView.class);
    viewDeleteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_employee, "field 'tvSearchEmployee' and method 'onClick'");
    target.tvSearchEmployee = Utils.castView(view, R.id.tv_search_employee, "field 'tvSearchEmployee'", TextView.class);
    viewSearchEmployee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the field clearing use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptrClassicFrameLayout = null;
    target.ivEmployeeBack = null;
    target.ivDeleteText = null;
    target.editSearch = null;
    target.recyclerView = null;
    target.tvSearchEmployee = null;

    // Clearing the listeners releases the anonymous classes that hold the target.
    viewEmployeeBack.setOnClickListener(null);
    viewEmployeeBack = null;
    viewDeleteText.setOnClickListener(null);
    viewDeleteText = null;
    viewSearchEmployee.setOnClickListener(null);
    viewSearchEmployee = null;

    this.target = null;
  }
}
