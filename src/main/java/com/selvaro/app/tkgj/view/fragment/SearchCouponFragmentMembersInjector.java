/*
 * Dagger members injector for SearchCouponFragment, covering both its inherited fields and its
 * own. presenter and application are also set on the parent type by
 * MarketedCopyFragmentMembersInjector, and searchPresenter is the field onAction relies on.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.SearchPresenter;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchCouponFragmentMembersInjector implements MembersInjector<SearchCouponFragment> {
  private final Provider<FeedCouponPresenter> listProvider;
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<SearchPresenter> searchProvider;

  /**
   * The three providers have distinct types, so passing them in the wrong order fails to compile
   * rather than mixing them up.
   */
  public SearchCouponFragmentMembersInjector(Provider<FeedCouponPresenter> listProvider,
      Provider<AndroidApplication> applicationProvider, Provider<SearchPresenter> searchProvider) {
    assert listProvider != null;
    this.listProvider = listProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
  }

  public static MembersInjector<SearchCouponFragment> create(Provider<FeedCouponPresenter> listProvider,
      Provider<AndroidApplication> applicationProvider, Provider<SearchPresenter> searchProvider) {
    return new SearchCouponFragmentMembersInjector(listProvider, applicationProvider, searchProvider);
  }

  /**
   * All three fields come from one injectMembers call. A null fragment throws first, and a
   * throwing get() leaves the later fields untouched.
   */
  @Override
  public void injectMembers(SearchCouponFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.presenter = listProvider.get();
    instance.application = applicationProvider.get();
    instance.searchPresenter = searchProvider.get();
  }
}
