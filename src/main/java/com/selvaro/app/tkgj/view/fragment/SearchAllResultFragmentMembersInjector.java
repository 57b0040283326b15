/*
 * Dagger members injector for SearchAllResultFragment, which receives three dependencies: a
 * SearchPresenter in searchPresenter, a DaoSession in daoSession and the AndroidApplication in
 * application. SearchCouponFragment gets a SearchPresenter in a field of the same name from its
 * own injector.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.SearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchAllResultFragmentMembersInjector implements MembersInjector<SearchAllResultFragment> {
  private final Provider<SearchPresenter> dataProvider;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<AndroidApplication> applicationProvider;

  /**
   * Providers go in the order presenter, DaoSession, application; since all three types differ, a
   * wrong order is caught at compile time.
   */
  public SearchAllResultFragmentMembersInjector(Provider<SearchPresenter> dataProvider,
      Provider<DaoSession> daoSessionProvider, Provider<AndroidApplication> applicationProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchAllResultFragment> create(Provider<SearchPresenter> dataProvider,
      Provider<DaoSession> daoSessionProvider, Provider<AndroidApplication> applicationProvider) {
    return new SearchAllResultFragmentMembersInjector(dataProvider, daoSessionProvider, applicationProvider);
  }

  /**
   * Fields are assigned in constructor order, with one get() per provider per call.
   */
  @Override
  public void injectMembers(SearchAllResultFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.searchPresenter = dataProvider.get();
    instance.daoSession = daoSessionProvider.get();
    instance.application = applicationProvider.get();
  }
}
