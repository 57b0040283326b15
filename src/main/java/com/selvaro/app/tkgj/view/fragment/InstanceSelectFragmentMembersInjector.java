/*
 * Dagger members injector for InstanceSelectFragment: each injectMembers run writes a
 * HomePresenter into presenter and the AndroidApplication into application. Both providers are
 * fixed at construction and create merely calls the constructor. HomeFragmentMembersInjector wires
 * HomeFragment from the same two provider types.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.HomePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstanceSelectFragmentMembersInjector implements MembersInjector<InstanceSelectFragment> {
  private final Provider<HomePresenter> dataProvider;
  private final Provider<AndroidApplication> applicationProvider;

  public InstanceSelectFragmentMembersInjector(
      Provider<HomePresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
    // Enforced only when assertions are enabled; without them a null provider surfaces as a
    // NullPointerException on its first get().
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InstanceSelectFragment> create(
      Provider<HomePresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
    return new InstanceSelectFragmentMembersInjector(dataProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InstanceSelectFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.presenter = dataProvider.get();
    instance.application = applicationProvider.get();
  }
}
