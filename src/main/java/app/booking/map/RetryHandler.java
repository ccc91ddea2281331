/*
 * Builds error handlers that retry a stream. The setters store a required retry callback and an
 * optional failure callback. createErrorHandler copies both into an ErrorHandler. On each error,
 * the handler runs the failure callback, increments retryCount, and then either passes the error
 * on, reports a non-retryable error, or reports it and resubscribes after delaySeconds. The
 * defaults are a 5-second delay and maxRetries -1. The dispatcher is held weakly; once it is gone,
 * errors pass straight through.
 */
package app.booking.map;

import app.call.ErrorDispatcher;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class RetryHandler<T> implements RetryConfigurable<T> {
    public final WeakReference<ErrorDispatcher> managerRef;
    /**
     * Shared by every ErrorHandler this instance creates and never reset here, so retries count
     * across all of them.
     */
    public int retryCount;
    /**
     * For example, with maxRetries 2, the first and second errors retry and the third gives up,
     * since retryCount 3 exceeds 2.
     */
    public int maxRetries;
    public boolean showProgress;
    public boolean showError;
    public long delaySeconds;
    /**
     * Must be set before createErrorHandler, which stops when it is null.
     */
    public k0.t.b.a<? extends i0.d.l<T>> retryCallback;
    public k0.t.b.a<kotlin.Unit> onFailure;

    public RetryConfigurable<T> setOnFailure(k0.t.b.a<kotlin.Unit> func) {
        if (func != null) {
            onFailure = func;
            return this;
        } else {
            k0.t.c.i.a("func");
            throw null;
        }
    }

    public RetryConfigurable<T> setRetryCallback(k0.t.b.a<? extends i0.d.l<T>> func) {
        if (func != null) {
            retryCallback = func;
            return this;
        } else {
            k0.t.c.i.a("func");
            throw null;
        }
    }

    public i0.d.v.k<Throwable, i0.d.l<T>> createErrorHandler() {
        k0.t.b.a callback = retryCallback;
        if (callback == null) {
            k0.t.c.i.b("callback");
            throw null;
        }
        k0.t.b.a failureCallback = onFailure;
        // Cleared after being copied, so a later createErrorHandler gets no failure callback
        // unless setOnFailure is called again.
        onFailure = null;
        return new ErrorHandler(callback, failureCallback);
    }

    /**
     * Shows errors to the user without a progress indicator.
     */
    public RetryConfigurable<T> enableErrors() {
        showError = true;
        showProgress = false;
        return this;
    }

    public RetryHandler(ErrorDispatcher manager) {
        if (manager == null) {
            k0.t.c.i.a("manager");
            throw null;
        } else {
            this.managerRef = new WeakReference(manager);
            // A 5-second delay between retries, and -1 for unlimited retries.
            delaySeconds = 5L;
            maxRetries = -1;
        }
    }

    // Reports the error and resubscribes through the callback (after delaySeconds) until maxRetries is exceeded; -1 retries forever
    public final class ErrorHandler implements i0.d.v.k {
        public final k0.t.b.a callback;
        public final k0.t.b.a failureCallback;

        public ErrorHandler(k0.t.b.a callback, k0.t.b.a failureCallback) {
            this.callback = callback;
            this.failureCallback = failureCallback;
        }

        @Override
        public Object apply(Object o) {
            Throwable error = (Throwable) o;
            if (error == null) {
                k0.t.c.i.a("it");
                throw null;
            } else {
                ErrorDispatcher manager = managerRef.get();
                if (manager == null) {
                    // With the dispatcher collected, the error goes to i0.d.h.a unreported and
                    // uncounted.
                    return i0.d.h.a(error);
                } else {
                    // Runs on every error with a live dispatcher, including the one that exhausts
                    // the retries.
                    k0.t.b.a fun = failureCallback;
                    if (fun != null) {
                        fun.invoke();
                    }

                    retryCount = retryCount + 1;
                    if (retryCount <= maxRetries || maxRetries == -1) {
                        // A non-retryable error is reported with default flags and returns
                        // i0.d.h.j() instead of retrying, but it still uses up one count.
                        if (ErrorType.companion.isNonRetryable(error)) {
                            ErrorDispatcher.reportErrorDefault$default(manager, error, false, 2);
                            return i0.d.h.j();
                        } else if (delaySeconds == 0L) {
                            manager.reportError(error, showError, showProgress);
                            return (i0.d.l) callback.invoke();
                        } else {
                            manager.reportError(error, showError, showProgress);
                            // Otherwise waits delaySeconds on i0.d.h.f, and RetryDelayFunction
                            // then invokes the callback for the new attempt.
                            return i0.d.h.f(delaySeconds, TimeUnit.SECONDS).a(new RetryDelayFunction(this), false, Integer.MAX_VALUE);
                        }
                    } else {
                        return i0.d.h.a(error);
                    }
                }
            }
        }
    }
}
