/*
 * Click listener tied to one dialog and one employee. On click it asks the fragment's
 * employeeRepository to delete that employee by user id, then dismisses the dialog.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.view.View;

import com.selvaro.app.entity.EmployeeItemEntity;

final class SearchEmployeeClickListener implements View.OnClickListener {
  private final SearchEmployeeFragment fragment;

  private final EmployeeItemEntity employeeEntity;

  private final Dialog dialog;

  private SearchEmployeeClickListener(SearchEmployeeFragment fragment,
      EmployeeItemEntity employeeEntity, Dialog dialog) {
    this.fragment = fragment;
    this.employeeEntity = employeeEntity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // employeeRepository is the EmployeePresenter set by SearchEmployeeFragmentMembersInjector; if
    // this call throws, the dialog stays open.
    fragment.employeeRepository.deleteEmployee(employeeEntity.getUserId());
    dialog.dismiss();
  }

  public static View.OnClickListener create(SearchEmployeeFragment fragment,
      EmployeeItemEntity employeeEntity, Dialog dialog) {
    return new SearchEmployeeClickListener(fragment, employeeEntity, dialog);
  }
}
