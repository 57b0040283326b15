/*
 * Dagger members injector that fills a SelectedFragment's application field and its presenter
 * field, the latter from a CouponPresenter provider. Both providers are captured at construction,
 * and injectFields calls each of them per fragment after a null check.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.CouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectedFragmentMembersInjector implements MembersInjector {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<CouponPresenter> modelProvider;
  @Override
  public void injectMembers(Object i) {
    // Objects of another class fail here with ClassCastException.
    injectFields((SelectedFragment)i);}

  public SelectedFragmentMembersInjector(Provider<AndroidApplication> applicationProvider, Provider<CouponPresenter> modelProvider){
    // These checks run only with assertions enabled, so a null provider otherwise fails at its
    // first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelectedFragment> create(Provider<AndroidApplication> applicationProvider, Provider<CouponPresenter> modelProvider) {
  return new SelectedFragmentMembersInjector(applicationProvider, modelProvider);}

  public void injectFields(SelectedFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // application is set first, then presenter, which the selection dialogs and OnSubscribe in
    // this package dereference.
    i.application = applicationProvider.get();i.presenter = modelProvider.get();}

}
