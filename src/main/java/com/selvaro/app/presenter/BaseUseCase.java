/*
 * Runs an RxJava Observable on a worker executor and delivers its events on the scheduler from the
 * SchedulerProvider, keeping every resulting subscription in one CompositeDisposable. Callers pass
 * an observer and a stream to execute, then call dispose once to cancel every subscription still
 * open.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseUseCase {
    protected final WorkExecutor looper;
    protected final SchedulerProvider scheduler;

    private final CompositeDisposable disposables;

    BaseUseCase(WorkExecutor looper, SchedulerProvider scheduler) {
        this.looper = looper;
        this.scheduler = scheduler;
        this.disposables = new CompositeDisposable();
    }

    public <T> void execute(io.reactivex.observers.DisposableObserver<T> observer, Observable<T> observable) {
        Preconditions.checkNotNull(observer);
        Preconditions.checkNotNull(observable);
        // subscribeWith returns the observer itself, and that observer is the Disposable stored;
        // once dispose has run, the composite disposes any new addition at once.
        addDisposable(observable.subscribeOn(Schedulers.from(looper)).observeOn(scheduler.getScheduler()).subscribeWith(observer));
    }


    /**
     * Dispose from current {@link CompositeDisposable}.
     */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }
}
