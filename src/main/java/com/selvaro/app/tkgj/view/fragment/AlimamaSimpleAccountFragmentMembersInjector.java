/*
 * Dagger members injector for AlimamaSimpleAccountFragment that sets its presenter from an
 * AlimamaPresenter provider and its application from an AndroidApplication provider. The providers
 * are fixed at construction, and every injectFields call reads both anew.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlimamaSimpleAccountFragmentMembersInjector implements MembersInjector {
  private final Provider<AlimamaPresenter> dataProvider;
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // A fragment of any other class causes a ClassCastException here, and null goes on to the
    // explicit NullPointerException below.
    injectFields((AlimamaSimpleAccountFragment)i);}

  public AlimamaSimpleAccountFragmentMembersInjector(Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider){
    // Checked only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException when get() is first called.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AlimamaSimpleAccountFragment> create(Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
  return new AlimamaSimpleAccountFragmentMembersInjector(dataProvider, applicationProvider);}

  public void injectFields(AlimamaSimpleAccountFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // presenter is written before application, and neither is touched if the null check above
    // throws.
    i.presenter = dataProvider.get();i.application = applicationProvider.get();}

}
