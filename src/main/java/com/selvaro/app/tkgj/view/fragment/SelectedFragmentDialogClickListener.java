package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Holds the fragment and dialog strongly while the listener is referenced; every click reloads the
 * list, announces action_new_marketing and closes the dialog.
 */
final class SelectedFragmentDialogClickListener implements View.OnClickListener {
  private final SelectedFragment fragment;
  private final Dialog dialog;

  private SelectedFragmentDialogClickListener(SelectedFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(SelectedFragment fragment, Dialog dialog) {
    return new SelectedFragmentDialogClickListener(fragment, dialog);
  }

  @Override
  public void onClick(View view) {
    fragment.loadData();
    if (fragment.activity != null) {
      fragment.activity.sendBroadcast(new Intent("action_new_marketing"));
    }
    dialog.dismiss();
  }
}
