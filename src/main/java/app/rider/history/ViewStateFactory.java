/*
 * Produces a new, empty SparseArray of Parcelable on each invoke; TripHistoryHolder uses the
 * shared INSTANCE to fill its viewState field.
 */
package app.rider.history;

import android.os.Parcelable;
import android.util.SparseArray;

public final class ViewStateFactory extends k0.t.c.j implements k0.t.b.a {
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(0);
    }

    @Override
    public final SparseArray<Parcelable> invoke() {
        return new SparseArray<>();
    }
}
