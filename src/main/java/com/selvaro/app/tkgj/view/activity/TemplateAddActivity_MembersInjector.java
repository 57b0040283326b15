/*
 * Fills TemplateAddActivity's presenter field from a Provider. injectMembers first rejects a null
 * activity and then assigns presenterProvider.get(). The static injectPresenter does the same
 * assignment without the null check.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateAddActivity_MembersInjector implements MembersInjector<TemplateAddActivity> {
  private final Provider<TemplatePresenter> presenterProvider;

  public TemplateAddActivity_MembersInjector(Provider<TemplatePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TemplateAddActivity> create(Provider<TemplatePresenter> presenterProvider) {
    return new TemplateAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TemplateAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TemplateAddActivity instance, Provider<TemplatePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
