/*
 * Two consumers of permission Booleans for LocationTracker, chosen by variant. Variant 0 pushes
 * the value into the tracker's permission subject and is subscribed to the settings-check chain.
 * Variant 1 only logs Location Permission Granted with the value and is attached to
 * getPermissionStatus. owner must be a LocationTracker, or the cast throws.
 */
package app.call;

import app.trip.logging.LoggerImpl;
import app.trip.rx.Logger2;
import i0.d.v.e_2;

public final class PermissionEventHandler<T> implements e_2 {
    public final int variant;
    public final Object owner;

    @Override
    public final void accept(Object t) {
        int typeSwitch = variant;

        if (typeSwitch != 0) {
            if (typeSwitch != 1) {
                throw null;
            }

            Boolean isCreate = (Boolean) t;

            Logger2 logger = ((LocationTracker) owner).logger;
            String message = "Location Permission Granted: " + isCreate;

            ((LoggerImpl) logger).logDebug("Permissions", message);
            return;
        }

        Boolean isCreate = (Boolean) t;

        i0.d.z.a permissionSubject = LocationTracker.getPermissionSubjectOf((LocationTracker) owner);
        permissionSubject.onNext(isCreate);
    }

    public PermissionEventHandler(final int paramInt, Object var) {
        this.variant = paramInt;
        this.owner = var;
    }
}
