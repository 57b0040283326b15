/*
 * Forwards each click, together with the clicked view, to the static
 * TemplateListFragment.onViewClick, passing the fragment captured when create built this listener.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

final class TemplateListFragmentClickListener implements View.OnClickListener {
  private final TemplateListFragment fragment;

  private TemplateListFragmentClickListener(TemplateListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(TemplateListFragment fragment) {
    return new TemplateListFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    TemplateListFragment.onViewClick(fragment, view);
  }
}
