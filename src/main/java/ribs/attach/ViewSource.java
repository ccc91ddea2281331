package ribs.attach;

import android.view.View;

import i0.d.h;

/**
 * T bounds the view type that toObservable publishes.
 */
public interface ViewSource<T extends View> {

    /**
     * @return an observable that publishes the `view` from the producing object
     */
    public io.reactivex.Observable<T> toObservable();
}
