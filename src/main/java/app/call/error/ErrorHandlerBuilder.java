package app.call.error;

import app.call.ErrorDispatcher;

/**
 * Error handling of one request, configured by the screen that makes it: build() gives the
 * onErrorResumeNext function that hands the error to the ErrorDispatcher (shown in its queue) and
 * ends the request without a value. retryAction / cancelAction are kept for the screen's retry and
 * cancel.
 */
public final class ErrorHandlerBuilder {
    public final ErrorDispatcher dispatcher;
    public boolean retryable;
    public boolean cancelable;
    public k0.t.b.a<?> retryAction;
    public k0.t.b.a<?> cancelAction;

    public ErrorHandlerBuilder(ErrorDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Retry and cancel both offered. */
    public final ErrorHandlerBuilder withDefaults() {
        this.retryable = true;
        this.cancelable = true;
        return this;
    }

    public final ErrorHandlerBuilder setOnRetry(k0.t.b.a<?> action) {
        this.retryAction = action;
        return this;
    }

    public final ErrorHandlerBuilder setOnCancel(k0.t.b.a<?> action) {
        this.cancelAction = action;
        return this;
    }

    /** The error is reported (logged and queued for display); the failed request then completes empty. */
    public final <T> i0.d.v.k<Throwable, io.reactivex.ObservableSource<T>> build() {
        return new i0.d.v.k<Throwable, io.reactivex.ObservableSource<T>>() {
            @Override
            public io.reactivex.ObservableSource<T> apply(Throwable error) {
                dispatcher.reportError(error, false, true);
                return io.reactivex.Observable.empty();
            }
        };
    }
}
