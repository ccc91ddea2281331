package app.ontrip.ui;

import app.data.model.ConfigInfo;
import io.reactivex.functions.Function;

/**
 * The remote config's in-app call flag (milatroEnabled); absent counts as off.
 */
public final class RemoteFlagMapper implements Function<Object, Boolean> {
    public static final RemoteFlagMapper INSTANCE = new RemoteFlagMapper();

    @Override
    public Boolean apply(Object config) {
        return Boolean.TRUE.equals(((ConfigInfo) config).getMilatroEnabled());
    }
}
