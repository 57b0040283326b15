package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Turns clicks into a back press on the activity of the fragment captured at create.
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
    fragment.activity.onBackPressed();
  }
}
