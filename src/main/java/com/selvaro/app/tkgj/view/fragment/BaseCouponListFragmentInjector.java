/*
 * Member injector that fills the application field of a BaseCouponListFragment from the given
 * provider. create and the constructor only store the provider; each injectMembers call asks it
 * for a value.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCouponListFragmentInjector implements MembersInjector<BaseCouponListFragment> {
  private final Provider<AndroidApplication> appProvider;

  public BaseCouponListFragmentInjector(Provider<AndroidApplication> appProvider) {  
    // The assert checks only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseCouponListFragment> create(Provider<AndroidApplication> appProvider) {  
      return new BaseCouponListFragmentInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseCouponListFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.application = appProvider.get();
  }
}
