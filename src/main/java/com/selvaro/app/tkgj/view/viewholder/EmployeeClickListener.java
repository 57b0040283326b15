package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

/**
 * Forwards a tap with the text captured at creation to EmployeeViewHolder.onEmployeeClick.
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
    EmployeeViewHolder.onEmployeeClick(holder, text, v);
  }
}
