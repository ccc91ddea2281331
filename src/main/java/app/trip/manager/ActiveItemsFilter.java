/*
 * Narrows a list of trip entity wrappers to those that are marked for cancellation, have a
 * resolved finished command, are not flagged and carry command details. The shared INSTANCE holds
 * no state, so one object serves every stream.
 */
package app.trip.manager;

import app.data.entity.TripEntity;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActiveItemsFilter<T, R> implements Function<T, R> {
    public static final ActiveItemsFilter INSTANCE = new ActiveItemsFilter<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null) {
            Collection arrayList = new ArrayList();
            for (Object next : list) {
                TripEntity.TripEntityWrapper tripEntityWrapper = (TripEntity.TripEntityWrapper) next;
                boolean keep = true;
                // An item is kept only when all four conditions hold, and failing any one drops
                // it. Kept items stay in input order, and an empty list yields an empty list.
                if (!tripEntityWrapper.markedCancel || !tripEntityWrapper.isFinishedCmdResolved() || tripEntityWrapper.flagged || tripEntityWrapper.cmdDetail == null) {
                    keep = false;
                }
                if (keep) {
                    arrayList.add(next);
                }
            }
            return (List) arrayList;
        }
        // A null list never produces a result; the method ends by throwing.
        Intrinsics.a("it");
        throw null;
    }
}
