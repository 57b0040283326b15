/*
 * Hands out one shared factory, yet each get call builds a new AppExecutor with its own thread
 * pool.
 */
package com.selvaro.app.data.executor;

import dagger.internal.Factory;

public final class AppExecutorFactory implements Factory<AppExecutor> {
    private static final AppExecutorFactory instance = new AppExecutorFactory();

    @Override
    public AppExecutor get() {
        return new AppExecutor();
    }

    public static Factory<AppExecutor> create() {
        return instance;
    }
}
