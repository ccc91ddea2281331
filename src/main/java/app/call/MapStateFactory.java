/*
 * Makes a new BehaviorSubject seeded with MapState.None on each invoke, so subscribers to
 * MapManager's mapStateSubject get a value even before setMapState is called.
 */
package app.call;

import app.map.car.MapState;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MapStateFactory extends Lambda implements Function0 {
    public static final MapStateFactory INSTANCE = new MapStateFactory();

    @Override
    public BehaviorSubject<MapState> invoke() {
        return BehaviorSubject.createDefault(MapState.None);
    }

    public MapStateFactory() {
        super(0);
    }
}
