package app.engine.trip;

/**
 * The state as the flag SyncSwitcher acts on.
 */
public final class SyncFlagMapper implements io.reactivex.functions.Function<Boolean, Boolean> {

    public static final SyncFlagMapper INSTANCE = new SyncFlagMapper();

    private SyncFlagMapper() {
    }

    @Override
    public Boolean apply(Boolean value) {
        return value;
    }
}
