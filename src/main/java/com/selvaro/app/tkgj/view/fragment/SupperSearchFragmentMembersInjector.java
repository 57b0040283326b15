/*
 * Dagger members injector that fills a SupperSearchFragment's application field and its presenter
 * field, the latter from a CouponSearchPresenter provider. Both providers are captured at
 * construction, and every injectFields call invokes get() on each.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.CouponSearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SupperSearchFragmentMembersInjector implements MembersInjector {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<CouponSearchPresenter> modelProvider;
  @Override
  public void injectMembers(Object i) {
    // Objects of other classes fail the cast with ClassCastException, and null goes on to the
    // NullPointerException below.
    injectFields((SupperSearchFragment)i);}

  public SupperSearchFragmentMembersInjector(Provider<AndroidApplication> applicationProvider, Provider<CouponSearchPresenter> modelProvider){
    // Active only with assertions enabled, so otherwise a null provider breaks at the first
    // injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SupperSearchFragment> create(Provider<AndroidApplication> applicationProvider, Provider<CouponSearchPresenter> modelProvider) {
  return new SupperSearchFragmentMembersInjector(applicationProvider, modelProvider);}

  public void injectFields(SupperSearchFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // application is assigned first, then presenter.
    i.application = applicationProvider.get();i.presenter = modelProvider.get();}

}
