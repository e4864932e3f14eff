/*
 * Creates one fixed-size pool on the first call and gives that same pool to every caller
 * afterwards. It has as many threads as there are processors, with at least two; the method is
 * synchronized, so two threads cannot both create a pool.
 */
package com.weather.lowaltitude.toc.view.map;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** One shared pool for the map's background work. */
public class ThreadManager {
    private static ThreadPoolExecutor normalPool;

    public static synchronized ThreadPoolExecutor getNormalPool() {
        if (normalPool == null) {
            int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
            normalPool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            // Core threads also end after 30 idle seconds, so an idle pool shrinks to no threads.
            // The queue is unbounded, so tasks wait rather than being rejected.
            normalPool.allowCoreThreadTimeOut(true);
        }
        return normalPool;
    }
}
