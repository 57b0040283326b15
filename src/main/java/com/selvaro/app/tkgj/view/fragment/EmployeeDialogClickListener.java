/*
 * Click handler for the confirm button of an employee dialog: it acts on one EmployeeItemEntity
 * through the fragment's presenter and then closes the dialog. The fragment, entity and dialog are
 * captured at create time, so the click always acts on the employee the dialog was built for.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.view.View;

import com.selvaro.app.entity.EmployeeItemEntity;

final class EmployeeDialogClickListener implements View.OnClickListener {

    private final EmployeeListFragment fragment;
    private final EmployeeItemEntity entity;
    private final Dialog dialog;

    private EmployeeDialogClickListener(EmployeeListFragment fragment,
                                        EmployeeItemEntity entity, Dialog dialog) {
        this.fragment = fragment;
        this.entity = entity;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EmployeeListFragment fragment,
                                              EmployeeItemEntity entity, Dialog dialog) {
        return new EmployeeDialogClickListener(fragment, entity, dialog);
    }

    @Override
    public void onClick(View view) {
        // employeeType is read at click time, not when the listener was made. TYPE_PARTNER leads
        // to deleteEmployee and any other type to removeEmployee, both keyed by getUserId().
        if (fragment.employeeType == EmployeeListFragment.TYPE_PARTNER) {
            fragment.presenter.deleteEmployee(entity.getUserId());
        } else {
            fragment.presenter.removeEmployee(entity.getUserId());
        }
        // The dialog closes after the presenter call in both branches; if that call throws, the
        // dialog stays open.
        dialog.dismiss();
    }
}
