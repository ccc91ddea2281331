/*
 * Pairs the camera state captured at construction with each address result, unwrapping the
 * Optional so an absent address becomes a null second value.
 */
package app.map;

import app.call.WorkManager;
import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

public final class RouteKeyPairer implements Function<Optional<String>, ValuePair<WorkManager.CameraState, String>> {
    private final WorkManager.CameraState camera;

    public RouteKeyPairer(WorkManager.CameraState camera) {
        this.camera = camera;
    }

    @Override
    public ValuePair<WorkManager.CameraState, String> apply(Optional<String> it) {
        return new ValuePair<>(this.camera, it.orNull());
    }
}
