/*
 * Routes every click on the view it is attached to into LoginAlimamaFragment.handleLoginClick,
 * passing the clicked view. It keeps no state besides the fragment reference.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

final class LoginAlimamaClickListener implements View.OnClickListener {
  private final LoginAlimamaFragment fragment;

  private LoginAlimamaClickListener(LoginAlimamaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleLoginClick(view);
  }

  public static View.OnClickListener create(LoginAlimamaFragment fragment) {
    return new LoginAlimamaClickListener(fragment);
  }
}
