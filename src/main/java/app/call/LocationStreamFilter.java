package app.call;

/**
 * Filters of the continuous location stream: routerState keeps the fixes that are real (a value,
 * not mocked).
 */
public final class LocationStreamFilter {
    public static final io.reactivex.functions.Predicate<e.a.a.d.contracts.Flag> routerState = fix -> fix != null
            && !(fix instanceof app.booking.map.LocationData && ((app.booking.map.LocationData) fix).isFake());

    private LocationStreamFilter() {
    }
}
