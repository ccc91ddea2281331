package app.engine.trip;

/**
 * Whether the local store holds a trip still in progress.
 */
public final class SyncStateMapper implements io.reactivex.functions.Function<Object, Boolean> {

    public static final SyncStateMapper INSTANCE = new SyncStateMapper();

    private SyncStateMapper() {
    }

    @Override
    public Boolean apply(Object value) {
        return LocalTripMapper.INSTANCE.apply(value).first.isPresent();
    }
}
