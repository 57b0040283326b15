package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Sends every click to the captured fragment's activity as a back press.
 */
final class SycPidFragmentClickListener implements View.OnClickListener {
  private final SycPidFragment fragment;

  private SycPidFragmentClickListener(SycPidFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SycPidFragment fragment) {
    return new SycPidFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.activity.onBackPressed();
  }
}
