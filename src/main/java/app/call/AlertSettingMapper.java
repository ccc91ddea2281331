package app.call;

/**
 * The sound setting as the alert pipeline reads it (null counts as on).
 */
public final class AlertSettingMapper implements io.reactivex.functions.Function<Boolean, Boolean> {
    public static final AlertSettingMapper INSTANCE = new AlertSettingMapper();

    private AlertSettingMapper() {
    }

    @Override
    public Boolean apply(Boolean value) {
        return value == null || value;
    }
}
