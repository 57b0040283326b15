/*
 * Dagger members injector that fills a SearchPidAccountFragment's alimamaPresenter and application
 * fields from two providers captured at construction. injectMembers is the untyped entry point and
 * casts before delegating to the typed injectFields, which performs the null check and both
 * assignments.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchPidAccountFragmentMembersInjector implements MembersInjector {
  private final Provider<AlimamaPresenter> dataProvider;
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // Any object that is not a SearchPidAccountFragment fails here with ClassCastException.
    injectFields((SearchPidAccountFragment)i);}

  public SearchPidAccountFragmentMembersInjector(Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider){
    // Active only with assertions enabled; otherwise a null provider is accepted and breaks at the
    // first injectFields.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchPidAccountFragment> create(Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
  return new SearchPidAccountFragmentMembersInjector(dataProvider, applicationProvider);}

  public void injectFields(SearchPidAccountFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // The presenter from dataProvider lands in alimamaPresenter, and only then is application set.
    i.alimamaPresenter = dataProvider.get();i.application = applicationProvider.get();}

}
