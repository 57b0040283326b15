/*
 * Hands each click and its view to the static UserInfoFragment.onViewClick, along with the
 * fragment captured when create built this listener.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

final class UserInfoFragmentClickListener implements View.OnClickListener {
  private final UserInfoFragment fragment;

  private UserInfoFragmentClickListener(UserInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(UserInfoFragment fragment) {
    return new UserInfoFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    UserInfoFragment.onViewClick(fragment, view);
  }
}
