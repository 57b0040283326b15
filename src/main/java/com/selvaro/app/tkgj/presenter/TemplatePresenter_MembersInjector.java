package com.selvaro.app.tkgj.presenter;

import com.selvaro.app.presenter.LinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TemplatePresenter.templateModel, which its constructor leaves unset.
 */
public final class TemplatePresenter_MembersInjector implements MembersInjector<TemplatePresenter> {
    private final Provider<LinkPresenter> templateModelProvider;

    public TemplatePresenter_MembersInjector(Provider<LinkPresenter> templateModelProvider) {
        assert templateModelProvider != null;
        this.templateModelProvider = templateModelProvider;
    }

    public static MembersInjector<TemplatePresenter> create(Provider<LinkPresenter> templateModelProvider) {
        return new TemplatePresenter_MembersInjector(templateModelProvider);
    }

    @Override
    public void injectMembers(TemplatePresenter instance) {
        // A null instance fails at once with a clear message rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection.
        instance.templateModel = templateModelProvider.get();
    }
}
