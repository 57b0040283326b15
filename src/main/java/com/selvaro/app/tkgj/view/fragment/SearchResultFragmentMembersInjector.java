/*
 * Dagger members injector that sets a SearchResultFragment's application and searchPresenter
 * fields, the latter from a ListCouponPresenter provider. Both providers are fixed at
 * construction, and each injection calls get() on them in turn.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.ListCouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultFragmentMembersInjector implements MembersInjector {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<ListCouponPresenter> modelProvider;
  @Override
  public void injectMembers(Object i) {
    // The cast throws ClassCastException for other types, while null falls through to the explicit
    // NullPointerException.
    injectFields((SearchResultFragment)i);}

  public SearchResultFragmentMembersInjector(Provider<AndroidApplication> applicationProvider, Provider<ListCouponPresenter> modelProvider){
    // Evaluated only when assertions are enabled, so a null provider may otherwise be kept until
    // its first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<AndroidApplication> applicationProvider, Provider<ListCouponPresenter> modelProvider) {
  return new SearchResultFragmentMembersInjector(applicationProvider, modelProvider);}

  public void injectFields(SearchResultFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // application is assigned first, then searchPresenter from modelProvider.
    i.application = applicationProvider.get();i.searchPresenter = modelProvider.get();}

}
