/*
 * Runs background work on a thread pool whose threads are named android_0, android_1 and so on.
 */
package com.selvaro.app.data.executor;

import com.selvaro.app.network.WorkExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppExecutor implements WorkExecutor {

    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor threadPool;
    private final ThreadFactory threadFactory;

    @Inject
    public AppExecutor() {
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadFactory = new AppExecutor.NamedThreadFactory();
        // Core 3, maximum 5, 10-second keep-alive: because the LinkedBlockingQueue is unbounded,
        // ThreadPoolExecutor queues tasks once 3 threads exist instead of starting more, and the
        // keep-alive applies only to threads beyond the core.
        this.threadPool = new ThreadPoolExecutor(3, 5, 10, keepAliveUnit, workQueue, threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        // A null task is rejected here with IllegalArgumentException before it reaches the pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        threadPool.execute(runnable);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
