/*
 * Dagger members injector that sets only a UserInfoFragment's logoutPresenter field, taking it
 * from one LogoutPresenter provider held since construction.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.presenter.LogoutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoFragmentMembersInjector implements MembersInjector {
  private final Provider<LogoutPresenter> userProvider;
  @Override
  public void injectMembers(Object i) {
    // Other types fail here with ClassCastException, and null reaches the explicit check.
    injectFields((UserInfoFragment)i);}

  public UserInfoFragmentMembersInjector(Provider<LogoutPresenter> userProvider){
    // Evaluated only with assertions enabled; otherwise a null provider fails at the first
    // injectFields.
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UserInfoFragment> create(Provider<LogoutPresenter> userProvider) {
  return new UserInfoFragmentMembersInjector(userProvider);}

  public void injectFields(UserInfoFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    i.logoutPresenter = userProvider.get();}

}
