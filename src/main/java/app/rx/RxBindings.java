package app.rx;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import kotlin.Unit;

/**
 * View taps as streams, and binding streams to a scope.
 */
public final class RxBindings {
    private RxBindings() {
    }

    /** The view's taps. */
    public static i0.d.h<Unit> clicks(View view) {
        return i0.d.Observable.w(RxView.clicks(view));
    }

    /** Binds a stream (or a completable) to the scope: it ends when the scope ends. */
    public static <T> AutoDisposeConverter<T> autoDisposable(ScopeProvider provider) {
        return AutoDispose.autoDisposable(provider);
    }
}
