package app.map;

import android.view.View;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * A router that runs its own steps when its view comes and goes over the map: attach when shown,
 * detach when removed, animate once placed. Callers name the steps either way (a = attach,
 * b = detach, a(view, animated) = animate); a router writes one set and the other hands on to it.
 * (MapRouter.DropLocationView is the same contract; once MapRouter builds, this one can extend it.)
 */
public interface DropLocationView {
    default Observable<Unit> a(View view) {
        return attach(view);
    }

    default Observable<Unit> b(View view) {
        return detach(view);
    }

    default void a(View view, boolean animated) {
        animate(view, animated);
    }

    default Observable<Unit> attach(View view) {
        return a(view);
    }

    default Observable<Unit> detach(View view) {
        return b(view);
    }

    default void animate(View view, boolean animated) {
        a(view, animated);
    }
}
