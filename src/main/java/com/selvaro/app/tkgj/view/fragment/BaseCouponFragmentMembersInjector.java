/*
 * Dagger members injector that sets only the application field of a BaseCouponFragment, taking it
 * from one AndroidApplication provider held since construction.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseCouponFragmentMembersInjector implements MembersInjector {
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // Casting rejects other classes with ClassCastException, and null reaches the explicit check
    // in injectFields.
    injectFields((BaseCouponFragment)i);}

  public BaseCouponFragmentMembersInjector(Provider<AndroidApplication> applicationProvider){
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BaseCouponFragment> create(Provider<AndroidApplication> applicationProvider) {
  return new BaseCouponFragmentMembersInjector(applicationProvider);}

  public void injectFields(BaseCouponFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // get() runs on every injection, so each fragment receives whatever the provider yields at
    // that moment.
    i.application = applicationProvider.get();}

}
