/*
 * Identity function over an optional user profile: apply returns the same Optional it receives, so
 * present and absent values both pass unchanged.
 */
package app.engine.trip;

import com.google.common.base.Optional;

/**
 * The driver's profile with its Firebase-less identity: absent stays absent.
 */
public final class DriverMapper implements io.reactivex.functions.Function<Optional<app.data.model2.UserInfoResponse>, Optional<app.data.model2.UserInfoResponse>> {

    /**
     * One shared instance serves every caller, because the mapper holds no state.
     */
    public static final DriverMapper INSTANCE = new DriverMapper();

    private DriverMapper() {
    }

    @Override
    public Optional<app.data.model2.UserInfoResponse> apply(Optional<app.data.model2.UserInfoResponse> value) {
        return value;
    }
}
