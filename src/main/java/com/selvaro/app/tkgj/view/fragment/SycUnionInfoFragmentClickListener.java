package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Routes clicks to the fragment's activity as a back press, keeping a strong reference to the fragment
 * while the listener lives.
 */
final class SycUnionInfoFragmentClickListener implements View.OnClickListener {
  private final SycUnionInfoFragment fragment;

  private SycUnionInfoFragmentClickListener(SycUnionInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SycUnionInfoFragment fragment) {
    return new SycUnionInfoFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.activity.onBackPressed();
  }
}
