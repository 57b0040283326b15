package com.selvaro.app.tkgj.view.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Holds the fragment and dialog strongly while the listener is referenced; every click goes to
 * SelectedFragment.onDialogClick with both.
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
    SelectedFragment.onDialogClick(fragment, dialog, view);
  }
}
