// Stand-in for the R8-merged static class i0.b.d.d: kotlin stdlib functions (lazy, listOf, mapOf, compareValues,
// joinToString, throwIndexOverflow ...), RxJavaPlugins hooks (c_3 = error handler, k = io scheduler handler,
// b(handler, scheduler) = apply) and the app's own top-level helpers (keyboard, d = trimmed text or null, g..k = the
// trip's Firestore paths), each overload handing on to the real function; the app's own written out from its callers.
package i0.b.d;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d {
    /** RxJavaPlugins' error handler: read by the hook installed below, so an assignment takes effect. */
    public static volatile io.reactivex.functions.Consumer<? super Throwable> c_3;

    /** RxJavaPlugins' io scheduler handler (none unless set). */
    public static volatile i0.d.v.k<? super io.reactivex.Scheduler, ? extends io.reactivex.Scheduler> k;

    static {
        RxJavaPlugins.setErrorHandler(error -> {
            io.reactivex.functions.Consumer<? super Throwable> handler = c_3;
            if (handler != null) {
                handler.accept(error);
            } else {
                // RxJavaPlugins' own behaviour with no handler.
                error.printStackTrace();
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
                if (uncaught != null) {
                    uncaught.uncaughtException(thread, error);
                }
            }
        });
    }

    private d() {
    }

    // ---- kotlin: lazy ----

    /** lazy(initializer): a real kotlin.Lazy (synchronized), also a k0.d / k0.Lazy. */
    public static <T> k0.d<T> a(Function0<? extends T> initializer) {
        return k0.d.of(LazyKt.lazy(initializer));
    }

    // ---- kotlin: collections ----

    /** listOf(element). */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    /** arrayListOf(vararg elements) (a raw ArrayList, as the callers hand it on to generic code). */
    @SuppressWarnings("rawtypes")
    public static <T> java.util.ArrayList a(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf(vararg elements) (a raw List, as the callers hand it on to generic code). */
    @SuppressWarnings("rawtypes")
    @SafeVarargs
    public static <T> List c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault(iterable, default). */
    public static <T> int a(Iterable<? extends T> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }

    /** mapOf(vararg pairs), pairs under the k0.g name. */
    @SafeVarargs
    public static <K, V> Map<K, V> b(k0.g<? extends K, ? extends V>... pairs) {
        kotlin.Pair<K, V>[] real = toPairs(pairs);
        return MapsKt.mapOf(real);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> b(kotlin.Pair<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        kotlin.Pair<K, V>[] real = (kotlin.Pair<K, V>[]) pairs;
        return MapsKt.mapOf(real);
    }

    /** emptyMap(). */
    public static <K, V> Map<K, V> b() {
        return MapsKt.emptyMap();
    }

    @SuppressWarnings("unchecked")
    private static <K, V> kotlin.Pair<K, V>[] toPairs(k0.g<? extends K, ? extends V>[] pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            real[n] = new kotlin.Pair<>(pairs[n].b, pairs[n].c);
        }
        return real;
    }

    /**
     * joinToString$default(array, separator, prefix, postfix, limit, truncated, transform, mask): bits 1..32 of the
     * mask take the defaults.
     */
    public static <T> String a(T[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
                               int mask) {
        return ArraysKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** throwIndexOverflow(). */
    public static void f() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** throwCountOverflow(). */
    public static void e() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    // ---- kotlin: comparisons ----

    /** compareValues(a, b). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The app's value-or-default: value when it is not null, else the fallback. */
    public static Object a(Object value, Object fallback) {
        return value != null ? value : fallback;
    }

    // ---- autodispose (android ktx) ----

    /** view.scope(): ViewScopeProvider.from(view). */
    public static g0.m.a.p b(View view) {
        return g0.m.a.r.b.a(view);
    }

    /** observable.autoDisposable(scope): observable.as(AutoDispose.autoDisposable(scope)). */
    public static <T> g0.m.a.n<T> a(io.reactivex.Observable<T> observable, com.uber.autodispose.ScopeProvider scope) {
        return g0.m.a.n.w(observable.as(com.uber.autodispose.AutoDispose.<T>autoDisposable(scope)));
    }

    // ---- RxJavaPlugins ----

    /** apply(handler, scheduler). */
    public static io.reactivex.Scheduler b(io.reactivex.functions.Function<? super io.reactivex.Scheduler,
            ? extends io.reactivex.Scheduler> handler, io.reactivex.Scheduler scheduler) {
        try {
            return handler.apply(scheduler);
        } catch (Throwable error) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
        }
    }

    // ---- the app's own helpers ----

    /**
     * The app's logError$default(logger, tag, message, error, mask, marker): bit 4 of the mask leaves out the error.
     * The logger is the app's own app.trip.rx.Logger, reached by its method name so that stubs/ stands alone.
     */
    public static void a(Object logger, String tag, String message, Throwable error, int mask, Object marker) {
        Throwable th = (mask & 4) != 0 ? null : error;
        try {
            java.lang.reflect.Method logError =
                    logger.getClass().getMethod("logError", String.class, String.class, Throwable.class);
            logError.setAccessible(true);
            logError.invoke(logger, tag, message, th);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a logger: " + logger, e);
        }
    }

    /** The text trimmed, or null when it is null or blank. */
    public static String d(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The text trimmed, or null when it is null or blank. */
    public static CharSequence a(CharSequence text) {
        if (text == null) {
            return null;
        }
        CharSequence trimmed = kotlin.text.StringsKt.trim(text);
        return trimmed.length() == 0 ? null : trimmed;
    }

    /** Shows the soft keyboard for the field: focuses it and asks the input method to show. */
    public static void a(EditText field) {
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard from the view's window. */
    public static void a(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The app's upload: ref.putFile(uri) as an observable of its snapshots (each progress, then the finished one),
     * completing when the upload succeeds and failing with its error; disposing cancels an unfinished upload.
     */
    public static i0.d.h<com.google.firebase.storage.UploadTask.TaskSnapshot> a(
            final com.google.firebase.storage.StorageReference ref, final android.net.Uri uri) {
        return i0.d.h.w(io.reactivex.Observable.create(emitter -> {
            final com.google.firebase.storage.UploadTask task = ref.putFile(uri);
            emitter.setCancellable(() -> {
                if (!task.isComplete()) {
                    task.cancel();
                }
            });
            task.addOnProgressListener(snapshot -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(snapshot);
                }
            });
            task.addOnCompleteListener(done -> {
                if (done.isSuccessful()) {
                    emitter.onNext(done.getResult());
                    emitter.onComplete();
                } else {
                    Exception error = done.getException();
                    emitter.tryOnError(error != null ? error : new IllegalStateException("upload failed: " + ref));
                }
            });
        }));
    }

    /** The same upload for a reference held under the renamed name (every reference the stand-in makes is a real one). */
    public static i0.d.h<com.google.firebase.storage.UploadTask.TaskSnapshot> a(
            final g0.h.d.c0.StorageReference ref, final android.net.Uri uri) {
        return a((com.google.firebase.storage.StorageReference) ref, uri);
    }

    /** The app's download url of a stored object: ref.getDownloadUrl() as a single-value observable. */
    public static i0.d.h<android.net.Uri> a(final com.google.firebase.storage.StorageReference ref) {
        return i0.d.h.w(io.reactivex.Observable.create(emitter -> ref.getDownloadUrl().addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                emitter.onNext(done.getResult());
                emitter.onComplete();
            } else {
                Exception error = done.getException();
                emitter.tryOnError(error != null ? error : new IllegalStateException("no download url: " + ref));
            }
        })));
    }

    /** Firestore path of the trip's document. */
    public static String j(String tripId) {
        return "trips/" + tripId;
    }

    /** Firestore path of the trip's commands. */
    public static String g(String tripId) {
        return j(tripId) + "/commands";
    }

    /** Firestore path of the trip's chat messages. */
    public static String h(String tripId) {
        return j(tripId) + "/chat";
    }

    /** Firestore path of the trip's data exchanges. */
    public static String i(String tripId) {
        return j(tripId) + "/exchanges";
    }

    /** Firestore path of the trip's location trace (the driver's meter events). */
    public static String k(String tripId) {
        return j(tripId) + "/locations";
    }
}
