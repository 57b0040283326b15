package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to SycPidFragment.onViewClick for the captured
 * fragment.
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
    SycPidFragment.onViewClick(fragment, view);
  }
}
