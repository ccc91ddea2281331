package ribs.attach;

import android.view.View;

import i0.d.h;

/**
 * T bounds the view type that toObservable publishes.
 */
public interface ViewSource<T extends View> extends g0.m.b.b.a.f<T> {

    /**
     * @return an observable that publishes the `view` from the producing object
     */
    public io.reactivex.Observable<T> toObservable();

    /** The same view stream under the framework's name, which the view containers read. */
    @Override
    default io.reactivex.Observable<T> a() {
        return toObservable();
    }
}
