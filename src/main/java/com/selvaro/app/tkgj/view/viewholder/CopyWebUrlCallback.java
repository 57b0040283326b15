/*
 * Right-button handler for the sync dialog that EmployeeViewHolder builds. It copies the URL
 * captured at bind time to the system clipboard, shows a success toast through the hosting
 * activity, then closes the dialog.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.ClipboardManager;
import android.content.Context;

import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.tkgj.R;

class CopyWebUrlCallback implements TipDialog.RightClickListener {
    final EmployeeViewHolder holder;
    final String url;

    CopyWebUrlCallback(EmployeeViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void callback(TipDialog tipDialog) {
        ClipboardManager cmb = (ClipboardManager) holder.context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(url);
        // The holder's context must be a BaseActivity, or this cast throws ClassCastException
        // before the toast and dismiss run.
        BaseActivity baseActivity = (BaseActivity) holder.context;

        baseActivity.showDefineToast(holder.context.getResources().getString(R.string.copyed_web_url), R.mipmap.op_success);
        tipDialog.dismiss();
    }
}
