/*
 * Dagger members injector for SimilarCouponPageFragment that sets application from an
 * AndroidApplication provider and presenter from a CouponListView provider. The providers are
 * fixed at construction, and each injection reads both anew.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.coupon.CouponListView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimilarCouponPageFragmentMembersInjector implements MembersInjector {
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<CouponListView> modelProvider;
  @Override
  public void injectMembers(Object i) {
    // Any type other than SimilarCouponPageFragment throws ClassCastException, while null
    // continues to the explicit check.
    injectFields((SimilarCouponPageFragment)i);}

  public SimilarCouponPageFragmentMembersInjector(Provider<AndroidApplication> applicationProvider, Provider<CouponListView> modelProvider){
    // Enforced only when assertions are enabled; otherwise a null provider is stored and fails on
    // first use.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SimilarCouponPageFragment> create(Provider<AndroidApplication> applicationProvider, Provider<CouponListView> modelProvider) {
  return new SimilarCouponPageFragmentMembersInjector(applicationProvider, modelProvider);}

  public void injectFields(SimilarCouponPageFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // presenter takes its value from the CouponListView provider and is written after application.
    i.application = applicationProvider.get();i.presenter = modelProvider.get();}

}
