// Shrunk name g0.h.a.c.q.h of com.google.android.gms.tasks.Task, and the one task class the stand-ins hand out: completes once, then tells its listeners on the main looper.
package g0.h.a.c.q;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class h<TResult> extends Task<TResult> {

    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public h() {
    }

    // ---- completion ----

    public boolean trySetResult(TResult value) {
        return complete(value, null, false);
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return complete(null, e, false);
    }

    public boolean trySetCanceled() {
        return complete(null, null, true);
    }

    private boolean complete(TResult value, Exception e, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    /** Waits for completion; a negative timeout waits without end. Returns whether the task completed. */
    public boolean awaitCompletion(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (lock) {
            while (!complete) {
                if (timeoutMillis < 0) {
                    lock.wait();
                } else {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        return false;
                    }
                    lock.wait(left);
                }
            }
            return true;
        }
    }

    // ---- listeners ----

    private static final Executor MAIN = command -> {
        // With no main looper the command runs at once on the calling thread, whereas the
        // library's main-thread executor always posts to the main looper.
        Looper main = Looper.getMainLooper();
        if (main == null) {
            command.run();
        } else {
            new Handler(main).post(command);
        }
    };

    private void whenComplete(Executor executor, Runnable runnable) {
        Runnable dispatch = () -> executor.execute(runnable);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public h<TResult> addOnCompleteListener(com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    @Override
    public h<TResult> addOnCompleteListener(Activity activity, com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        // The activity is ignored here, so the listener is never removed when the activity stops,
        // unlike the library, which drops an activity-scoped listener at the activity's stop.
        return addOnCompleteListener(MAIN, listener);
    }

    @Override
    public h<TResult> addOnCompleteListener(Executor executor, com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public h<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(MAIN, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public h<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(MAIN, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** addOnCompleteListener under the shrunk names. */
    public h<TResult> a(d<TResult> listener) {
        whenComplete(MAIN, () -> listener.a(this));
        return this;
    }

    // ---- state ----

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** isComplete(). */
    public boolean d() {
        return isComplete();
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** isSuccessful(). */
    public boolean e() {
        return isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

}
