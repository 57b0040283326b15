package com.selvaro.app.tkgj.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new LogoutPresenter per call and injects logoutModel before returning it.
 */
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
    private final MembersInjector<LogoutPresenter> membersInjector;

    public LogoutPresenter_Factory(MembersInjector<LogoutPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LogoutPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter());
    }

    /**
     * Same as get: a new, injected presenter on every call.
     */
    public LogoutPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter());
    }

    public static Factory<LogoutPresenter> create(MembersInjector<LogoutPresenter> membersInjector) {
        return new LogoutPresenter_Factory(membersInjector);
    }
}
