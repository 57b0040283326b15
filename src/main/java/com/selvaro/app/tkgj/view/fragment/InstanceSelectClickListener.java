/*
 * Forwards each click, with its view, to the held InstanceSelectFragment's handleClick. The
 * private constructor leaves create as the only way to build one.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

final class InstanceSelectClickListener implements View.OnClickListener {
  private final InstanceSelectFragment fragment;

  private InstanceSelectClickListener(InstanceSelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleClick(view);
  }

  public static View.OnClickListener create(InstanceSelectFragment fragment) {
    return new InstanceSelectClickListener(fragment);
  }
}
