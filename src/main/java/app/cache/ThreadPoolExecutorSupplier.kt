/*
 * Returns AsyncTask's shared thread pool executor, which is the same instance on each call.
 */
package app.cache

import android.os.AsyncTask
import java.util.concurrent.Executor

object ThreadPoolExecutorSupplier : () -> Executor {

    override fun invoke(): Executor = AsyncTask.THREAD_POOL_EXECUTOR

}
