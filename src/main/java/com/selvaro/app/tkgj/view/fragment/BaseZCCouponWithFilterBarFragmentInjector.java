/*
 * Member injector for BaseZCCouponWithFilterBarFragment that sets its application field from the
 * stored provider on each injectMembers call; create is a shorthand for the constructor.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseZCCouponWithFilterBarFragmentInjector implements MembersInjector<BaseZCCouponWithFilterBarFragment> {
  private final Provider<AndroidApplication> appProvider;

  public BaseZCCouponWithFilterBarFragmentInjector(Provider<AndroidApplication> appProvider) {  
    // Assertions run only when enabled at runtime, so otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseZCCouponWithFilterBarFragment> create(Provider<AndroidApplication> appProvider) {  
      return new BaseZCCouponWithFilterBarFragmentInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseZCCouponWithFilterBarFragment instance) {  
    // A null instance fails at once with an explicit message, before the provider is asked for
    // anything.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.application = appProvider.get();
  }
}
