/*
 * Fills the searchRepository field of a SearchUseCase with a SearchApi from the provider. A null
 * instance is rejected with a NullPointerException before the provider is consulted.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.SearchApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchUseCase> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchPresenterMembersInjector(Provider<SearchApi> searchApiProvider) {  
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
  }

  public static MembersInjector<SearchUseCase> create(Provider<SearchApi> searchApiProvider) {    return new SearchPresenterMembersInjector(searchApiProvider);
  }

  @Override
  public void injectMembers(SearchUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again for each injection, so each instance gets whatever it returns at
    // that time.
    instance.searchRepository = searchApiProvider.get();
  }
}
