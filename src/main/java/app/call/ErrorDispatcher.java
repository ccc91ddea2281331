/*
 * Collects errors from any thread and shows them one at a time through a LiveData. reportError
 * logs the error, while postError skips logging, and both post to a main-looper Handler whose task
 * wraps the throwable in an AppError and calls enqueueError. enqueueError keeps a first-in,
 * first-out list of waiting errors and publishes the head only once the shown error is null or
 * dismissed. Running the recheck runnable calls enqueueError again with nothing new, which
 * advances the queue. The Handler, recheck runnable, LiveData and list are each created on first
 * access and then reused; the remaining members are thin aliases, Kotlin default-argument bridges
 * and a retryWhen builder.
 */
package app.call;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.shared.dialog.SharedDialogState;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.booking.map.AppError;
import app.booking.map.MapException;
import app.booking.map.RetryConfigurable;
import app.booking.map.RetryHandler;
import app.booking.map.RouteListener;
import app.trip.rx.Logger2;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * 错误调度器。
 * 将错误分发给UI显示，并管理待显示的错误列表。
 */
public final class ErrorDispatcher {

    /**
     * Kotlin property references for the four lazily delegated properties, in the order handler,
     * recheck, errorData, errorList; the getters below read the entry at the matching index.
     */
    public static final KProperty[] properties;

    public final Logger2 logger;
    public final AppConfiguration appConfig;
    /**
     * Handler on the main looper, made on the first getHandler call; posting through it runs
     * enqueueError on the main thread, where MutableLiveData.setValue must be called.
     */
    public final Lazy handler$delegate;
    /**
     * Lazily made RetryRunnable; running it calls enqueueError(null) to re-check the queue.
     */
    public final Lazy recheck$delegate;
    /**
     * Holds the error currently shown, or null when none is.
     */
    public final Lazy errorData$delegate;
    /**
     * Waiting errors in arrival order; the head is the next one published.
     */
    public final Lazy errorList$delegate;
    /**
     * The dismiss runnable of the shown error (the recheck runnable under the name AppError uses).
     */
    public final Lazy dismissRunnable$delegate;

    static {
        // Built once per class load, so every instance shares one array.
        KProperty[] delegated = new KProperty[4];
        PropertyReference1Impl handlerProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ErrorDispatcher.class), "handler", "getHandler()Landroid/os/Handler;");
        Reflection.property1(handlerProperty);
        delegated[0] = handlerProperty;
        PropertyReference1Impl recheckProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ErrorDispatcher.class), "recheck", "getRecheck()Ljava/lang/Runnable;");
        Reflection.property1(recheckProperty);
        delegated[1] = recheckProperty;
        PropertyReference1Impl errorDataProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ErrorDispatcher.class), "errorData",
                "getErrorData()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(errorDataProperty);
        delegated[2] = errorDataProperty;
        PropertyReference1Impl errorListProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ErrorDispatcher.class), "errorList", "getErrorList()Ljava/util/LinkedList;");
        Reflection.property1(errorListProperty);
        delegated[3] = errorListProperty;
        properties = delegated;
    }

    public ErrorDispatcher(Logger2 logger, AppConfiguration appConfig) {
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(appConfig, "appConfig");
        this.logger = logger;
        this.appConfig = appConfig;
        // Nothing is created here, because each Lazy builds its value on first getValue; a
        // dispatcher constructed off the main thread still binds its Handler to the main looper.
        handler$delegate = SharedDialogState.lazy(MainHandlerInitializer.INSTANCE);
        recheck$delegate = SharedDialogState.lazy(new RecheckFactory(this));
        errorData$delegate = SharedDialogState.lazy(LiveDataInitializer.INSTANCE);
        errorList$delegate = SharedDialogState.lazy(LinkedListInitializer.INSTANCE);
        // Shares the recheck Lazy, so both fields yield the same runnable instance.
        dismissRunnable$delegate = recheck$delegate;
    }

    /**
     * Same array object as properties, exposed under a second name.
     */
    public static final KProperty[] PROPERTIES = properties;

    /** 延迟创建用于重新检查错误队列的 Runnable。 */
    public static final class RecheckFactory extends Lambda implements Function0 {

        /**
         * Dispatcher that the produced runnable re-checks.
         */
        public final ErrorDispatcher owner;

        public RecheckFactory(ErrorDispatcher owner) {
            super(0);
            this.owner = owner;
        }

        /**
         * Runs when the recheck Lazy is first read; the runnable reaches the dispatcher through
         * this factory's owner.
         */
        @Override
        public Object invoke() {
            return new RetryRunnable(this);
        }
    }

    /**
     * Synchronized so the queue and the shown value change together; setValue itself still needs
     * the main thread, which the posting callers provide. Passing null adds nothing and only tries
     * to advance the queue. Example: with an empty queue and nothing shown, enqueuing A publishes
     * A. Enqueuing B while A is not dismissed leaves the queue as [B] and keeps A shown. Once A is
     * dismissed, enqueueError(null) publishes B. A further call with the queue empty and B
     * dismissed sets the value to null.
     */
    public final synchronized void enqueueError(@Nullable RouteListener error) {
        if (error != null) {
            getErrorList().add(error);
        }
        RouteListener current = (RouteListener) getErrorData().getValue();
        // Stop early when an undismissed error is on screen, or when nothing waits; in the second
        // case a dismissed error is cleared so observers see null.
        if (current != null && !((AppError) current).getDismissed() || getErrorList().isEmpty()) {
            if (current == null) return;
            if (!((AppError) current).getDismissed()) return;
            getErrorData().setValue(null);
            return;
        }
        // Reached only when nothing is shown or the shown error is dismissed, and the list is
        // non-empty, so getFirst cannot throw.
        RouteListener next = (RouteListener) getErrorList().getFirst();
        // Removing before publishing keeps the shown error out of the queue, so it is not shown
        // twice.
        getErrorList().remove(next);
        getErrorData().setValue(next);
    }

    /** 记录错误到日志，必要时在主线程入队。 */
    public final void reportError(@NotNull Throwable error, boolean toast, boolean alsoEnqueue) {
        // The error is always logged on the calling thread. It is queued for display only when
        // toast or alsoEnqueue is true, so reportError(e, false, false) just logs.
        Intrinsics.checkParameterIsNotNull(error, "error");
        logger.logError(error);
        if (toast || alsoEnqueue) {
            // The AppError is built inside the posted task, so appConfig.isDevelopment() is read
            // on the main thread when the task runs.
            getHandler().post(new Runnable() {
                public final void run() {
                    ErrorDispatcher.this.enqueueError(new AppError(error, appConfig.isDevelopment(), ErrorDispatcher.this, toast));
                }
            });
        }
    }

    public final void reportErrorCode(int errorCode) {
        // Wraps the integer code in a MapException and posts it with toast false and without
        // logging.
        postError(new MapException(Integer.valueOf(errorCode), null, 2), false);
    }

    /** A new error handler for a request on this dispatcher (retry and cancel actions, defaults). */
    public final app.call.error.ErrorHandlerBuilder handlerBuilder() {
        return new app.call.error.ErrorHandlerBuilder(this);
    }

    /** Shows the message of a string resource (wrapped as reportErrorCode wraps a code). */
    public final void a(int messageRes) {
        reportErrorCode(messageRes);
    }

    public final void postError(@NotNull Throwable error) {
        postError(error, false);
    }

    /** UI线程安全的错误入队。 */
    public final void postError(@NotNull Throwable error, boolean toast) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Unlike reportError, this never logs and always queues; the toast flag goes to AppError
        // unchanged.
        getHandler().post(new Runnable() {
            public final void run() {
                ErrorDispatcher.this.enqueueError(new AppError(error, appConfig.isDevelopment(), ErrorDispatcher.this, toast));
            }
        });
    }

    /** 带默认参数调用 createErrorConsumer：掩码第 1 位表示 toast 取默认值 false。 */
    public static Consumer createErrorConsumerDefault(ErrorDispatcher dispatcher, boolean toast, int mask) {
        // Bit value 1 in mask replaces toast with false. For example, mask 1 with toast true
        // yields a non-toast consumer, while mask 0 keeps true.
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    /** 带默认参数调用 enqueueError：掩码第 1 位表示 error 取默认值 null。 */
    public static void enqueueErrorDefault(ErrorDispatcher dispatcher, RouteListener error, int mask) {
        // Mask 1 drops the given error; RetryRunnable uses this to re-check the queue without
        // adding to it.
        dispatcher.enqueueError((mask & 1) != 0 ? null : error);
    }

    /** 带默认参数调用 postError：掩码第 2 位表示 toast 取默认值 false。 */
    public static void postErrorDefault(ErrorDispatcher dispatcher, Throwable error, boolean toast, int mask) {
        // Here toast is the second parameter, so its default is selected by bit value 2: mask 2
        // forces false, and mask 1 keeps toast as given.
        dispatcher.postError(error, (mask & 2) != 0 ? false : toast);
    }

    /**
     * Created lazily on the first call and the same instance afterwards; observers see each
     * published error and the null written after clearing.
     */
    public final MutableLiveData<RouteListener> getErrorData() {
        Lazy lazy = this.errorData$delegate;
        KProperty property = properties[2];
        return (MutableLiveData) lazy.getValue();
    }

    /** Create throwable consumer for Rx */
    public final Consumer<Throwable> createErrorConsumer(boolean toast) {
        // Returns a new consumer on each call; errors it receives go through postError, so they
        // are queued but not logged.
        return new ErrorConsumer<>(this, toast);
    }

    /**
     * A plain LinkedList; enqueueError touches it only while holding the dispatcher's monitor.
     */
    public final LinkedList<RouteListener> getErrorList() {
        Lazy lazy = this.errorList$delegate;
        KProperty property = properties[3];
        return (LinkedList) lazy.getValue();
    }

    /**
     * Main-looper Handler, created on first use.
     */
    public final Handler getHandler() {
        Lazy lazy = this.handler$delegate;
        KProperty property = properties[0];
        return (Handler) lazy.getValue();
    }

    /** 创建与本调度器关联的 RetryHandler。 */
    public final <T> RetryConfigurable<T> createRetryFactory() {
        // Returns a new RetryHandler bound to this dispatcher on each call.
        return new RetryHandler<>(this);
    }

    /*
     * The same calls under the names (and Kotlin default-argument bridges) the screens use; bit 1
     * of mask means toast takes its default false.
     */
    public static Consumer<Throwable> createErrorConsumer$default(ErrorDispatcher dispatcher, boolean toast, int mask) {
        // Each of these static bridges forwards to createErrorConsumer, with toast forced to false
        // when mask has bit value 1 set.
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    public static Consumer<Throwable> createErrorConsumerDefault$default(ErrorDispatcher dispatcher, boolean toast, int mask) {
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    public static Consumer<Throwable> dispatch$default(ErrorDispatcher dispatcher, boolean toast, int mask) {
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    public static Consumer<Throwable> errorConsumer(ErrorDispatcher dispatcher, boolean toast, int mask) {
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    public static Consumer<Throwable> errorHandler(ErrorDispatcher dispatcher, boolean toast, int mask) {
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    public static Consumer<Throwable> errorHandlerDefault(ErrorDispatcher dispatcher, boolean toast, int mask) {
        return dispatcher.createErrorConsumer((mask & 1) != 0 ? false : toast);
    }

    public final Consumer<Throwable> errorConsumer(boolean toast) {
        return createErrorConsumer(toast);
    }

    /**
     * Toast-false form; returns a new consumer on each call.
     */
    public final Consumer<Throwable> getErrorConsumer() {
        return createErrorConsumer(false);
    }

    /**
     * Logs the error and shows it (a toast when toast is true, else a dialog).
     */
    public final void handleError(Throwable error, boolean toast) {
        // Always queues for display, since alsoEnqueue is true.
        reportError(error, toast, true);
    }

    /**
     * Identical to handleError.
     */
    public final void handle(Throwable error, boolean toast) {
        reportError(error, toast, true);
    }

    /**
     * Static default bridge: mask 2 forces toast to false.
     */
    public static void handleError(ErrorDispatcher dispatcher, Throwable error, boolean toast, int mask) {
        dispatcher.handleError(error, (mask & 2) != 0 ? false : toast);
    }

    public static void postError$default(ErrorDispatcher dispatcher, Throwable error, boolean toast, int mask) {
        dispatcher.postError(error, (mask & 2) != 0 ? false : toast);
    }

    /**
     * Both reportError bridges pass alsoEnqueue true, so the error is logged and queued.
     */
    public static void reportError$default(ErrorDispatcher dispatcher, Throwable error, boolean toast, int mask) {
        dispatcher.reportError(error, (mask & 2) != 0 ? false : toast, true);
    }

    public static void reportErrorDefault(ErrorDispatcher dispatcher, Throwable error, boolean toast, int mask) {
        dispatcher.reportError(error, (mask & 2) != 0 ? false : toast, true);
    }

    public static void reportErrorDefault$default(ErrorDispatcher dispatcher, Throwable error, boolean toast, int mask) {
        dispatcher.reportError(error, (mask & 2) != 0 ? false : toast, true);
    }

    /**
     * Alias returning the same lazily created instance as getErrorData; getHandler4 does the same
     * for getHandler.
     */
    public final MutableLiveData<RouteListener> getErrorData2() {
        return getErrorData();
    }

    public final Handler getHandler4() {
        return getHandler();
    }

    /** reportError with its defaults: no toast, shown in the error queue. */
    public final void reportError(@NotNull Throwable error) {
        reportError(error, false, true);
    }

    /** The same as reportError(error, toast, alsoEnqueue). */
    public final void handle(Throwable error, boolean toast, boolean alsoEnqueue) {
        reportError(error, toast, alsoEnqueue);
    }

    /** The error consumer of a subscription: shows the error (a dialog, or a toast when toast). */
    public final Consumer<Throwable> errorHandler(boolean toast) {
        return createErrorConsumer(toast);
    }

    /**
     * Toast-false form of errorHandler.
     */
    public final Consumer<Throwable> errorHandler() {
        return createErrorConsumer(false);
    }

    /** A retryWhen function built step by step (withDefaults, retryIf, build). */
    public final RetryBuilder retryBuilder() {
        return new RetryBuilder(this);
    }

    /**
     * Retries a failed request after a growing delay while the error passes the predicate and the
     * tries are not used up; the last error is reported to the dispatcher and ends the request.
     */
    public static final class RetryBuilder {
        public final ErrorDispatcher dispatcher;
        /**
         * maxRetries and delayMillis start at 0, and predicate at null, until set. With max 0 the
         * first error ends the stream at once, and a null predicate treats every error as
         * retryable.
         */
        public int maxRetries;
        public long delayMillis;
        public kotlin.jvm.functions.Function1<? super Throwable, Boolean> predicate;

        public RetryBuilder(ErrorDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        /** Three tries, one second apart at first and twice as long each time. */
        public final RetryBuilder withDefaults() {
            // With these values the waits are 1000, 2000 and 4000 ms, and the fourth error is
            // passed on.
            this.maxRetries = 3;
            this.delayMillis = 1000L;
            return this;
        }

        /**
         * Null, the starting value, retries every error; a predicate returning false or null
         * passes the error on at once.
         */
        public final RetryBuilder retryIf(kotlin.jvm.functions.Function1<? super Throwable, Boolean> predicate) {
            this.predicate = predicate;
            return this;
        }

        public final io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.ObservableSource<?>> build() {
            // Values are copied here, so changing the builder after build does not affect
            // functions already built.
            final int max = this.maxRetries;
            final long delay = this.delayMillis;
            final kotlin.jvm.functions.Function1<? super Throwable, Boolean> test = this.predicate;
            return new io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.ObservableSource<?>>() {
                @Override
                public io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> errors) {
                    // One counter per call of apply, that is, per retryWhen subscription. It is
                    // never reset, so successes between failures do not restore tries.
                    final int[] tries = {0};
                    return errors.flatMap(new io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<Long>>() {
                        @Override
                        public io.reactivex.ObservableSource<Long> apply(Throwable error) {
                            boolean retryable = test == null || Boolean.TRUE.equals(test.invoke(error));
                            // Emitting an error from the handler makes retryWhen end the stream
                            // with that error.
                            if (!retryable || tries[0] >= max) {
                                return io.reactivex.Observable.error(error);
                            }
                            // The delay doubles per try by left shift: delay 1000 gives 1000 << 0
                            // = 1000, then 2000, then 4000.
                            long wait = delay << tries[0];
                            tries[0]++;
                            // The timer's single emission makes retryWhen resubscribe to the
                            // source after the wait.
                            return io.reactivex.Observable.timer(wait, java.util.concurrent.TimeUnit.MILLISECONDS);
                        }
                    });
                }
            };
        }
    }

    /** Logs the error and shows it in a dialog (handle(error, false)). */
    public final void handle(Throwable error) {
        // Logs and queues with toast false.
        handle(error, false);
    }
}
