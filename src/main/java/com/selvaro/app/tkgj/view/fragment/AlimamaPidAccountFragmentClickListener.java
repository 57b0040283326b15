package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Forwards clicks and the clicked view to AlimamaPidAccountFragment.onViewClick for the fragment
 * captured at create.
 */
final class AlimamaPidAccountFragmentClickListener implements View.OnClickListener {
  private final AlimamaPidAccountFragment fragment;

  private AlimamaPidAccountFragmentClickListener(AlimamaPidAccountFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AlimamaPidAccountFragment fragment) {
    return new AlimamaPidAccountFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    AlimamaPidAccountFragment.onViewClick(fragment, view);
  }
}
