/*
 * Dagger members injector that fills an AlimamaPidAccountFragment's presenter and application
 * fields from two providers held since construction. Build it with create or the constructor, then
 * pass each fragment to injectMembers or injectFields.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlimamaPidAccountFragmentMembersInjector implements MembersInjector {
  private final Provider<AlimamaPresenter> dataProvider;
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // The unchecked cast throws ClassCastException for any other type, while a null passes the
    // cast and is rejected in injectFields.
    injectFields((AlimamaPidAccountFragment)i);}

  public AlimamaPidAccountFragmentMembersInjector(Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider){
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails at the first injection.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AlimamaPidAccountFragment> create(Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
  return new AlimamaPidAccountFragmentMembersInjector(dataProvider, applicationProvider);}

  public void injectFields(AlimamaPidAccountFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // Each call asks both providers again, presenter first; whether they hand back shared
    // instances is up to the providers.
    i.presenter = dataProvider.get();i.application = applicationProvider.get();}

}
