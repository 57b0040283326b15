/*
 * Click handler for the confirm button of an instance selection dialog. It reads two
 * package-visible fields of the dialog, the shared selection list and the confirm callback, and
 * either hands the selection on and closes the dialog, or keeps the dialog open.
 */
package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.view.View;

import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.tkgj.R;

final class ConfirmClickListener implements View.OnClickListener {

    private final InstanceSelectDialog dialog;
    private final Context context;

    private ConfirmClickListener(InstanceSelectDialog dialog,Context context){
        this.dialog = dialog;
        this.context = context;
    }

    public static View.OnClickListener create(InstanceSelectDialog dialog,Context context) {
        return new ConfirmClickListener(dialog,context);
    }

    @Override
    public void onClick(View v) {

        // With no callback registered the dialog just closes. With one registered, a null or empty
        // selection shows a toast (only if the context is a BaseActivity) and returns early, so
        // the dialog stays open.
        if(dialog.confirmListener!=null){
            if(dialog.selectedUuids==null || dialog.selectedUuids.size()==0){
                if(context instanceof BaseActivity) ((BaseActivity)context).showToast(context.getString(R.string.select_instance));
                return;
            }
            dialog.confirmListener.onConfirm(dialog.selectedUuids);
        }
        dialog.dismiss();

    }
}
