package vn.fenradex.android.manager.map;

/**
 * What the rider picked on the map: the pick-up or the drop-off place (its marker, or the picker
 * opened for it).
 */
public final class MapSelection {
    private MapSelection() {
    }

    public enum Target {
        PickUp, DropOff
    }
}
