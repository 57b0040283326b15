/*
 * Dagger members injector for SearchAliSimpleAccountFragment, giving it an AlimamaPresenter and
 * the AndroidApplication. The same AlimamaPresenter type reaches AlimamaAccountFragment through
 * that fragment's injector, while LoginAlimamaFragment receives AlimamaPresenter2 instead.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchAliSimpleAccountFragmentMembersInjector implements MembersInjector<SearchAliSimpleAccountFragment> {
  private final Provider<AlimamaPresenter> dataProvider;
  private final Provider<AndroidApplication> applicationProvider;

  public SearchAliSimpleAccountFragmentMembersInjector(
      Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchAliSimpleAccountFragment> create(
      Provider<AlimamaPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
    return new SearchAliSimpleAccountFragmentMembersInjector(dataProvider, applicationProvider);
  }

  /**
   * A null fragment is refused before any provider runs. After that, presenter is assigned before
   * application, each from one get() call.
   */
  @Override
  public void injectMembers(SearchAliSimpleAccountFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.presenter = dataProvider.get();
    instance.application = applicationProvider.get();
  }
}
