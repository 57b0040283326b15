/*
 * Handles the dialog's confirm click for a SelectedFragment. The click saves the selection through
 * the presenter, notifies the fragment, reloads its data, broadcasts action_new_marketing when an
 * activity is attached, and then dismisses the dialog.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Same capture as the click listener, but a click first clears the saved selection records.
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
    // The save and the selection notification run before loadData, so the reload sees the saved
    // state; the dialog closes only after every step has run.
    fragment.presenter.saveSelected();
    fragment.onSelectionChanged();
    fragment.loadData();
    if (fragment.activity != null) {
      fragment.activity.sendBroadcast(new Intent("action_new_marketing"));
    }
    dialog.dismiss();
  }
}
