/*
 * Dagger members injector that sets only the application field of a SelectAndMarketingFragment
 * from one provider held since construction.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectAndMarketingFragmentMembersInjector implements MembersInjector {
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // Other types fail the cast with ClassCastException, and null reaches the check in
    // injectFields.
    injectFields((SelectAndMarketingFragment)i);}

  public SelectAndMarketingFragmentMembersInjector(Provider<AndroidApplication> applicationProvider){
    // Checked only with assertions on; otherwise a null provider shows up as a
    // NullPointerException on injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectAndMarketingFragment> create(Provider<AndroidApplication> applicationProvider) {
  return new SelectAndMarketingFragmentMembersInjector(applicationProvider);}

  public void injectFields(SelectAndMarketingFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    i.application = applicationProvider.get();}

}
