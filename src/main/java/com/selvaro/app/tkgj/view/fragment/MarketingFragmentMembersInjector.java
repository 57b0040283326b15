/*
 * Dagger members injector for MarketingFragment. Its only injected field is application, filled
 * from the AndroidApplication provider given at construction.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketingFragmentMembersInjector implements MembersInjector<MarketingFragment> {
  private final Provider<AndroidApplication> applicationProvider;

  public MarketingFragmentMembersInjector(Provider<AndroidApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MarketingFragment> create(
      Provider<AndroidApplication> applicationProvider) {
    return new MarketingFragmentMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MarketingFragment instance) {
    // A null fragment is rejected explicitly, before the provider's get() is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
