package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Clicks become a back press on the captured fragment's activity; instances come only from create.
 */
final class AlimamaSimpleAccountFragmentClickListener implements View.OnClickListener {
  private final AlimamaSimpleAccountFragment fragment;

  private AlimamaSimpleAccountFragmentClickListener(AlimamaSimpleAccountFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AlimamaSimpleAccountFragment fragment) {
    return new AlimamaSimpleAccountFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.activity.onBackPressed();
  }
}
