package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Same capture as the click listener, but clicks route to SelectedFragment.onDialogConfirm, with
 * the clicked view passed along.
 */
final class SelectedFragmentDialogConfirmListener implements View.OnClickListener {
  private final SelectedFragment fragment;
  private final Dialog dialog;

  private SelectedFragmentDialogConfirmListener(SelectedFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(SelectedFragment fragment, Dialog dialog) {
    return new SelectedFragmentDialogConfirmListener(fragment, dialog);
  }

  @Override
  public void onClick(View view) {
    SelectedFragment.onDialogConfirm(fragment, dialog, view);
  }
}
