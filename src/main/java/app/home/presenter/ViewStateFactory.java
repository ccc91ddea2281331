/*
 * Shared factory returning a new empty SparseArray of Parcelable on each invoke; the presenter
 * stores it in viewState.
 */
package app.home.presenter;

import android.util.SparseArray;

public final class ViewStateFactory extends k0.t.c.j implements k0.t.b.a {

    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SparseArray<>();
    }
}
