/*
 * Continues a location permission flow once the permission answer is known, and always returns an
 * Observable for an outer flatMap to merge. A denial is logged and passed on unchanged as
 * Observable.just(false). A grant leads to resolving location settings when the LocationTracker
 * holds a pending resolution. Otherwise the flow waits on the tracker's permission subject, logs
 * that result through PermissionResultLogger and hands it to PermissionCheckMapper.
 */
package app.call;

import android.app.Activity;
import app.trip.rx.Logger2;
import app.trip.rx.AdditionalLogger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class PermissionRequestMapper<T, R> implements Function {
    public final LocationTracker owner;
    public final Activity activity;

    public PermissionRequestMapper(LocationTracker locationTracker, Activity activity2) {
        this.owner = locationTracker;
        this.activity = activity2;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null answer throws instead of being treated as a denial.
        if (bool == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else if (!bool.booleanValue()) {
            Logger2 logger2 = this.owner.logger;
            StringBuilder builder = new StringBuilder("[LocationManager][request");
            builder.append("Permissions][1] Denied, activity = ");
            builder.append(this.activity.getClass().getSimpleName());
            ((Logger2) logger2).logDebug("Permissions", builder.toString());
            Observable just = Observable.just(bool);
            Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(it)");
            return just;
        } else {
            LocationTracker locationTracker = this.owner;
            Activity activity2 = this.activity;
            // The pending resolution is read once into a local, so the null check and the resolve
            // call see the same object.
            g0.h.a.c.e.n.j pendingResolution = locationTracker.pendingResolution;
            if (pendingResolution != null) {
                return locationTracker.resolveLocationSettings(activity2, pendingResolution);
            }
            // No pending resolution: wait for the next permission result instead.
            Observable observable = locationTracker.getPermissionSubject().a(1L).b(1L)
                    .c(new PermissionResultLogger(locationTracker, activity2))
                    .flatMap(new PermissionCheckMapper(locationTracker, activity2), false, Integer.MAX_VALUE);
            // The chain above merges its inner streams with no concurrency limit and without
            // delaying errors, so the first inner error ends it.
            Intrinsics.checkExpressionValueIsNotNull(observable, "permissionSubject\n      \u2026          }\n            }");
            return observable;
        }
    }
}
