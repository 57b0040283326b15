/*
 * Base for single-purpose use cases. A subclass supplies buildObservable for its parameter type,
 * and execute subscribes the caller's observer to it on the given executor and scheduler while
 * tracking the subscription. dispose cancels every subscription made so far in one step.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.internal.Preconditions;

public abstract class BaseUseCase2<T , Params> {
    private final WorkExecutor remoteSource;
    private final SchedulerProvider localSource;

    private final io.reactivex.disposables.CompositeDisposable disposables;

    BaseUseCase2(WorkExecutor remoteSource, SchedulerProvider localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public void execute(io.reactivex.observers.DisposableObserver<T> observer, Params params) {
        Preconditions.checkNotNull(observer);
        // Work runs on the executor, results arrive on the provider's scheduler.
        final io.reactivex.Observable<T> observable = this.buildObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(remoteSource))
                .observeOn(localSource.getScheduler());
        // subscribeWith returns the observer itself, which is a Disposable. Keeping it lets
        // dispose cancel in-flight work.
        addDisposable((io.reactivex.disposables.Disposable) observable.subscribeWith(observer));
    }

    abstract io.reactivex.Observable<T> buildObservable(Params params);


    /**
     * After this the CompositeDisposable stays disposed, and RxJava disposes anything added to it
     * later right away. A later execute is therefore cancelled immediately after subscribing.
     */
    public void dispose() {
        if (!disposables.isDisposed()) disposables.dispose();
    }

    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }

}
