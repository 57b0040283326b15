/*
 * Supplies the five @Inject fields of AlimamaPresenter2 from providers. AlimamaPresenterFactory
 * builds the object and then calls injectMembers, which hands off to injectFields. The session,
 * pid and store methods use these fields, so an instance built outside this path has them null.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.presenter.AliUnionSessionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlimamaPresenterMembersInjector implements MembersInjector<AlimamaPresenter2> {
    private final Provider<AliUnionApi> unionApiProvider;
    private final Provider<AlimamaPresenter> alimamaStoreProvider;
    private final Provider<AliUnionSessionUseCase> tokenRepoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public void injectMembers(AlimamaPresenter2 instance) {
        injectFields(instance);
    }

    /**
     * Each provider is checked only when assertions are on. Otherwise a null provider fails later,
     * at the first injection.
     */
    public AlimamaPresenterMembersInjector(Provider<AliUnionApi> unionApiProvider, Provider<AlimamaPresenter> alimamaStoreProvider,  Provider<AliUnionSessionUseCase> tokenRepoProvider,  Provider<Context> contextProvider,  Provider<Gson> gsonProvider) {
        assert unionApiProvider != null;
        this.unionApiProvider = unionApiProvider;
        assert alimamaStoreProvider != null;
        this.alimamaStoreProvider = alimamaStoreProvider;
        assert tokenRepoProvider != null;
        this.tokenRepoProvider = tokenRepoProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<AlimamaPresenter2> create(Provider<AliUnionApi> unionApiProvider, Provider<AlimamaPresenter> alimamaStoreProvider, Provider<AliUnionSessionUseCase> tokenRepoProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AlimamaPresenterMembersInjector(unionApiProvider, alimamaStoreProvider, tokenRepoProvider, contextProvider, gsonProvider);
    }

    /**
     * Calls each provider's get() once per injection, in field order, and writes the result
     * straight into the package-private fields. Whether get() returns a shared or a new object is
     * up to the provider. A null instance throws NullPointerException before any provider is
     * asked.
     */
    public void injectFields(AlimamaPresenter2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.unionApi = unionApiProvider.get();
        instance.alimamaStore = alimamaStoreProvider.get();
        instance.tokenRepo = tokenRepoProvider.get();
        instance.context = contextProvider.get();
        instance.gson = gsonProvider.get();
    }
}
