package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Holds only the dialog and no fragment. The click dismisses the dialog.
 */
final class EmployeeDismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    private EmployeeDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new EmployeeDismissClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
