package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Forwards toolbar clicks, along with the clicked view, to AlimamaAccountFragment.access$3000.
 */
final class BackPressClickListener implements View.OnClickListener {
  private final AlimamaAccountFragment fragment;

  private BackPressClickListener(AlimamaAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    AlimamaAccountFragment.access$3000(fragment, view);
  }

  public static View.OnClickListener create(AlimamaAccountFragment fragment) {
    return new BackPressClickListener(fragment);
  }
}
