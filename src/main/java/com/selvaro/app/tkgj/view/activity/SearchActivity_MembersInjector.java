/*
 * Fills SearchActivity's @Inject fields for Dagger from two providers. create or the constructor
 * store the providers, and injectMembers takes one instance from each, the presenter and the DAO
 * session. The static helpers set one field each from a given provider.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.tkgj.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> searchPresenterProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> searchPresenterProvider, Provider<DaoSession> daoSessionProvider) {  
    // These checks run only when JVM assertions are enabled.
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;  
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> searchPresenterProvider, Provider<DaoSession> daoSessionProvider) {  
      return new SearchActivity_MembersInjector(searchPresenterProvider, daoSessionProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(SearchActivity instance) {
    // A null target is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchPresenter = searchPresenterProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectSearchPresenter(SearchActivity instance, Provider<SearchPresenter> searchPresenterProvider) {
    instance.searchPresenter = searchPresenterProvider.get();
  }

  public static void injectDaoSession(SearchActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
