/*
 * Dagger members injector for AlimamaAccountFragment: each injectMembers call asks each of its
 * three providers once. It stores the results in the fragment's alimamaPresenter, application and
 * alimamaPresenter2 fields. create only wraps the constructor.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * presenter gets the AlimamaPresenter from searchProvider, and aliPayApi gets the
 * AlimamaPresenter2 from loginProvider.
 */
public final class AlimamaAccountFragmentMembersInjector implements MembersInjector<AlimamaAccountFragment> {
  private final Provider<AlimamaPresenter> searchProvider;
  private final Provider<AndroidApplication> applicationProvider;
  private final Provider<AlimamaPresenter2> loginProvider;

  public AlimamaAccountFragmentMembersInjector(Provider<AlimamaPresenter> searchProvider,
      Provider<AndroidApplication> applicationProvider, Provider<AlimamaPresenter2> loginProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider is
    // stored here and fails later, at its get() call inside injectMembers.
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<AlimamaAccountFragment> create(Provider<AlimamaPresenter> searchProvider,
      Provider<AndroidApplication> applicationProvider, Provider<AlimamaPresenter2> loginProvider) {
    return new AlimamaAccountFragmentMembersInjector(searchProvider, applicationProvider, loginProvider);
  }

  @Override
  public void injectMembers(AlimamaAccountFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    // Fields are set in this order, so if a later get() throws, the fields already assigned keep
    // their new values.
    instance.alimamaPresenter = searchProvider.get();
    instance.application = applicationProvider.get();
    instance.alimamaPresenter2 = loginProvider.get();
  }
}
