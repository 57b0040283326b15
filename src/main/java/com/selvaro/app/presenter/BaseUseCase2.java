package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.internal.Preconditions;

/**
 * Subclasses supply buildObservable. execute subscribes the observer and keeps the subscription so
 * that dispose() can end every one started here.
 */
public abstract class BaseUseCase2<T , Params> {
    private final WorkExecutor remoteSource;
    private final SchedulerProvider localSource;

    private final io.reactivex.b.a_2 disposables;

    BaseUseCase2(WorkExecutor remoteSource, SchedulerProvider localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.disposables = new io.reactivex.b.a_2();
    }

    /**
     * A null observer fails here, before any observable is built or subscribed.
     */
    public void execute(io.reactivex.e.a_2<T> observer, Params params) {
        Preconditions.checkNotNull(observer);
        // Work runs on the executor, results arrive on the provider's scheduler.
        final io.reactivex.h<T> observable = this.buildObservable(params)
                .b(io.reactivex.g.a_2.a(remoteSource))
                .a(localSource.getScheduler());
        addDisposable((io.reactivex.b.b_2) observable.c(observer));
    }

    /**
     * This is package-private, so only subclasses in this package can implement it.
     */
    abstract io.reactivex.h<T> buildObservable(Params params);


    public void dispose() {
        // The check makes a second dispose() call do nothing.
        if (!disposables.isDisposed()) disposables.dispose();
    }

    private void addDisposable(io.reactivex.b.b_2 disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.a(disposable);
    }

}
