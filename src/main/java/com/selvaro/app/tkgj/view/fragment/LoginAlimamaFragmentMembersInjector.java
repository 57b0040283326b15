/*
 * Dagger members injector for LoginAlimamaFragment with a single dependency. injectMembers rejects
 * a null fragment, then stores one AlimamaPresenter2 from the provider in the fragment's presenter
 * field. AlimamaAccountFragment receives the same presenter type through its own injector.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginAlimamaFragmentMembersInjector implements MembersInjector<LoginAlimamaFragment> {
  private final Provider<AlimamaPresenter2> dataProvider;

  public LoginAlimamaFragmentMembersInjector(Provider<AlimamaPresenter2> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<LoginAlimamaFragment> create(Provider<AlimamaPresenter2> dataProvider) {
    return new LoginAlimamaFragmentMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(LoginAlimamaFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.presenter = dataProvider.get();
  }
}
