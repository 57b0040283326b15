/*
 * Builds AlimamaPresenter2 instances. Each get() or create() makes a fresh one with the
 * no-argument constructor, then fills its injected fields through the supplied MembersInjector
 * before returning it.
 */
package com.selvaro.app.tkgj.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlimamaPresenterFactory implements Factory<AlimamaPresenter2> {
    private final MembersInjector<AlimamaPresenter2> membersInjector;

    @Override
    public AlimamaPresenter2 get() {
        return create();
    }

    public AlimamaPresenterFactory(MembersInjector<AlimamaPresenter2> membersInjector) {
        // The null check runs only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public AlimamaPresenter2 create() {
        return MembersInjectors.injectMembers(this.membersInjector, new AlimamaPresenter2());
    }

    public static Factory<AlimamaPresenter2> create(MembersInjector<AlimamaPresenter2> membersInjector) {
        return new AlimamaPresenterFactory(membersInjector);
    }
}
