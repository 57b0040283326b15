package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.tkgj.R;

/**
 * Offers to copy the web sync URL captured at creation; the dialog is three quarters of the screen
 * wide and three quarters of that high.
 */
final class EmployeeClickListener implements View.OnClickListener {
  private final EmployeeViewHolder holder;
  private final String text;

  private EmployeeClickListener(EmployeeViewHolder holder, String text) {
    this.holder = holder;
    this.text = text;
  }

  public static View.OnClickListener create(EmployeeViewHolder holder, String text) {
    return new EmployeeClickListener(holder, text);
  }

  @Override
  public void onClick(View v) {
    new TipDialog.TipDialogBuilder(holder.context, R.style.DialogTheme,
        ScreenUtils.getInstance(holder.context).getScreenWidth() / 4 * 3,
        ScreenUtils.getInstance(holder.context).getScreenWidth() / 4 * 3 / 4 * 3)
        .setCancelable(true)
        .setTitle("立即同步")
        .setMessage("微群助手现已支持同步示例无限分销账户数据。同步之后，将可以使用代理账户登录微群助手，代理的层级和所属关系保持不变。")
        .setLeftText("取消")
        .setLeftClickListener(new DismissDialogCallback(holder))
        .setRightText("去Web端同步")
        .setRightClickListener(new CopyWebUrlCallback(holder, text))
        .show();
  }
}
