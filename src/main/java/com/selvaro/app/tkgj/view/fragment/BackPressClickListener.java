package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Turns toolbar clicks into a back press on the fragment's activity.
 */
final class BackPressClickListener implements View.OnClickListener {
  private final AlimamaAccountFragment fragment;

  private BackPressClickListener(AlimamaAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.activity.onBackPressed();
  }

  public static View.OnClickListener create(AlimamaAccountFragment fragment) {
    return new BackPressClickListener(fragment);
  }
}
