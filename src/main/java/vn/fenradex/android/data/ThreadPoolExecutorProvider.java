/*
 * Lazy initializer returning Android's shared AsyncTask.THREAD_POOL_EXECUTOR; RemoteDataSource
 * passes it to i0.d.y.b.a when building its API services, so all four services use this one
 * process-wide pool.
 */
package vn.fenradex.android.data;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class ThreadPoolExecutorProvider extends Lambda implements Function0<Executor> {
    public static final ThreadPoolExecutorProvider instance = new ThreadPoolExecutorProvider();

    public ThreadPoolExecutorProvider() {
        super(0);
    }

    @Override
    public Executor invoke() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
