/*
 * Passes each click and its view to the static UnionAuthFragment.onViewClick, along with the
 * fragment captured when create built this listener.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

final class UnionAuthFragmentClickListener implements View.OnClickListener {
  private final UnionAuthFragment fragment;

  private UnionAuthFragmentClickListener(UnionAuthFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(UnionAuthFragment fragment) {
    return new UnionAuthFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    UnionAuthFragment.onViewClick(fragment, view);
  }
}
