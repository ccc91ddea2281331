/*
 * Singleton no-argument function that returns a new empty LinkedList of trip requests on each
 * call, so callers never share one list.
 */
package app.trip.manager;

import java.util.LinkedList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedListFactory extends Lambda implements Function0 {
    public static final LinkedListFactory INSTANCE = new LinkedListFactory();

    public LinkedListFactory() {
        super(0);
    }

    @Override
    public LinkedList<TripManagerImpl.TripRequest> invoke() {
        return new LinkedList<>();
    }
}
