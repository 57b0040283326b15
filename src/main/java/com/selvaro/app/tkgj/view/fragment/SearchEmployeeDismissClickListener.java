package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Holds only the dialog and dismisses it, so it keeps no fragment instance
 * reachable.
 */
final class SearchEmployeeDismissClickListener implements View.OnClickListener {
  private final Dialog dialog;

  private SearchEmployeeDismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }

  public static View.OnClickListener create(Dialog dialog) {
    return new SearchEmployeeDismissClickListener(dialog);
  }
}
