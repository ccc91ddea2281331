package app.map.car;

/**
 * Whether the map fragment has a usable map: Ready once the map is loaded, None before that and
 * after its view is gone.
 */
public enum MapState {
    Ready,
    None
}
