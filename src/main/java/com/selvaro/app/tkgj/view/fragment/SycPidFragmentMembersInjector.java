/*
 * Dagger members injector that fills three fields of a SycPidFragment from three providers
 * captured at construction. alimamaPresenter comes from an AlimamaPresenter provider,
 * authPresenter from an AlimamaPresenter2 provider, and app from an AndroidApplication provider.
 * injectMembers casts and delegates, and injectFields does the null check and the assignments.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SycPidFragmentMembersInjector implements MembersInjector {
  private final Provider<AlimamaPresenter> dataProvider;
  private final Provider<AlimamaPresenter2> moduleProvider;
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // Any other type throws ClassCastException here.
    injectFields((SycPidFragment)i);}

  public SycPidFragmentMembersInjector(Provider<AlimamaPresenter> dataProvider, Provider<AlimamaPresenter2> moduleProvider, Provider<AndroidApplication> applicationProvider){
    // All three asserts run only with assertions enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert moduleProvider != null;
    this.moduleProvider = moduleProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SycPidFragment> create(Provider<AlimamaPresenter> dataProvider, Provider<AlimamaPresenter2> moduleProvider, Provider<AndroidApplication> applicationProvider) {
  return new SycPidFragmentMembersInjector(dataProvider, moduleProvider, applicationProvider);}

  public void injectFields(SycPidFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // The assignments run in this order: alimamaPresenter, authPresenter, then app, each with a
    // fresh get() call.
    i.alimamaPresenter = dataProvider.get();i.authPresenter = moduleProvider.get();i.app = applicationProvider.get();}

}
