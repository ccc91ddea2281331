package app.engine.trip;

/**
 * The ids of the local trips, in their order (entries without an id are left out).
 */
public final class TripListMapper implements io.reactivex.functions.Function<java.util.List<?>, java.util.List<String>> {

    public static final TripListMapper INSTANCE = new TripListMapper();

    private TripListMapper() {
    }

    @Override
    public java.util.List<String> apply(java.util.List<?> value) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object item : value) {
            String id = LocalTripMapper.idOf(item);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }
}
