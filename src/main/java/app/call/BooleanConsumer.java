/*
 * Forwards each Boolean it receives, without any null check, to the MapManager's enabled subject
 * through its b method.
 */
package app.call;

import i0.d.v.e_2;

public final class BooleanConsumer<T> implements e_2 {
    public final MapManager mapManager;

    public BooleanConsumer(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        MapManager.getEnabledSubject(this.mapManager).b(bool);
    }
}
