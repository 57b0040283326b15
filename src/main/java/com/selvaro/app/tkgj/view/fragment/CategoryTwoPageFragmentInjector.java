/*
 * Member injector for CategoryTwoPageFragment that sets application and categoryCouponApi from two
 * providers on each injectMembers call; create only wraps the constructor.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.CouponListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryTwoPageFragmentInjector implements MembersInjector<CategoryTwoPageFragment> {
  private final Provider<AndroidApplication> appProvider;

  /**
   * Supplies a CouponListView, which injectMembers stores in the fragment's categoryCouponApi
   * field.
   */
  private final Provider<CouponListView> presenterProvider;

  public CategoryTwoPageFragmentInjector(Provider<AndroidApplication> appProvider, Provider<CouponListView> presenterProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryTwoPageFragment> create(Provider<AndroidApplication> appProvider, Provider<CouponListView> presenterProvider) {  
      return new CategoryTwoPageFragmentInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryTwoPageFragment instance) {  
    // A null instance throws NullPointerException before either provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.application = appProvider.get();
    instance.categoryCouponApi = presenterProvider.get();
  }
}
