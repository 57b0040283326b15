/*
 * Click handler that closes an instance selection dialog without reporting any selection; the
 * dialog builds it through the static factory and attaches it to its cancel button.
 */
package com.selvaro.app.tkgj.util;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    private final InstanceSelectDialog dialog;


    private CancelClickListener(InstanceSelectDialog dialog){
        this.dialog = dialog;
    }

    public static View.OnClickListener create(InstanceSelectDialog dialog) {
        return new CancelClickListener(dialog);
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }
}
