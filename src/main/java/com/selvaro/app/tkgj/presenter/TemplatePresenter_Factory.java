package com.selvaro.app.tkgj.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates the presenter with its no-argument constructor, then fills its injected fields through
 * membersInjector.
 */
public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
    private final MembersInjector<TemplatePresenter> membersInjector;

    public TemplatePresenter_Factory(MembersInjector<TemplatePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TemplatePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new TemplatePresenter());
    }

    /**
     * Same as get: each call returns a new, fully injected presenter.
     */
    public TemplatePresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new TemplatePresenter());
    }

    public static Factory<TemplatePresenter> create(MembersInjector<TemplatePresenter> membersInjector) {
        return new TemplatePresenter_Factory(membersInjector);
    }
}
