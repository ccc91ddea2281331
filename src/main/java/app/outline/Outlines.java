package app.outline;

import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Small steps the screens repeat, kept in one place: binding a stream to a view's scope, moving it
 * to the main thread, showing or hiding a child view, and starting a text.
 */
public final class Outlines {
    private Outlines() {
    }

    /** The stream bound to the scope: it ends when the scope ends. */
    public static Object autoDispose(ScopeProvider provider, Observable<?> observable, String name) {
        if (observable == null) {
            throw new NullPointerException(name);
        }
        return observable.as(AutoDispose.autoDisposable(provider));
    }

    /** The stream's items delivered on the main thread. */
    public static <T> Observable<T> observeOnMain(Observable<T> observable, String name) {
        if (observable == null) {
            throw new NullPointerException(name);
        }
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Sets the visibility of the child with this id. */
    public static void setVisibility(View view, int id, String name, int visibility) {
        View child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException(name);
        }
        child.setVisibility(visibility);
    }

    /** A builder holding text. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding first then second. */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
