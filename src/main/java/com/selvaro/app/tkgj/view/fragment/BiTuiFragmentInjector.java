/*
 * Member injector for BiTuiFragment that fills application, favoritePresenter from userProvider
 * and homePresenter from memberProvider. Each injectMembers call asks the providers for values;
 * whether those values are new instances depends on how the providers are scoped.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.CouponFavoritePresenter;
import com.selvaro.app.tkgj.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiTuiFragmentInjector implements MembersInjector<BiTuiFragment> {
  private final Provider<AndroidApplication> appProvider;

  private final Provider<CouponFavoritePresenter> userProvider;

  private final Provider<HomePresenter> memberProvider;

  public BiTuiFragmentInjector(Provider<AndroidApplication> appProvider, Provider<CouponFavoritePresenter> userProvider, Provider<HomePresenter> memberProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
    // As with appProvider, the asserts only check when assertions are enabled; otherwise a null
    // provider fails when injectMembers calls get on it.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert memberProvider != null;
    this.memberProvider = memberProvider;
  }

  public static MembersInjector<BiTuiFragment> create(Provider<AndroidApplication> appProvider, Provider<CouponFavoritePresenter> userProvider, Provider<HomePresenter> memberProvider) {  
      return new BiTuiFragmentInjector(appProvider, userProvider, memberProvider);
  }

  @Override
  public void injectMembers(BiTuiFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // application is assigned through the BiTuiFragment type and again through a
    // BaseCouponFragment cast; each assignment makes its own appProvider.get() call.
    instance.application = appProvider.get();
    instance.favoritePresenter = userProvider.get();
    ((BaseCouponFragment) instance).application = appProvider.get();
    instance.homePresenter = memberProvider.get();
  }
}
