/*
 * Left-button handler for the same sync dialog; it only closes the dialog it is handed and leaves
 * the clipboard and screen untouched.
 */
package com.selvaro.app.tkgj.view.viewholder;

import com.selvaro.app.tkgj.util.TipDialog;

class DismissDialogCallback implements TipDialog.LeftClickListener {
    final EmployeeViewHolder holder;

    DismissDialogCallback(EmployeeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void callback(TipDialog tipDialog) {
        tipDialog.dismiss();
    }
}
