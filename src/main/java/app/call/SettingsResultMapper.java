/*
 * Reduces LocationTracker's triple of permission status, activity Unit and real-time flag to one
 * Boolean that is true only when both first and third are true. For example, (true, Unit, false)
 * and (false, Unit, true) both give false; the second element is never read.
 */
package app.call;

import app.trip.rx.Triple;

public final class SettingsResultMapper<T, R> implements i0.d.v.k<T, R> {
    public static final SettingsResultMapper INSTANCE = new SettingsResultMapper<>();

    @Override
    public Object apply(Object obj) {
        Triple it = (Triple) obj;
        boolean isPermissionGranted;
        boolean isGpsEnabled;

        if (it == null) {
            k0.t.c.i.a("it");
        }

        isPermissionGranted = ((Boolean) it.first).booleanValue();
        boolean result;
        if (isPermissionGranted) {
            isGpsEnabled = ((Boolean) it.third).booleanValue();
            result = isGpsEnabled;
        } else {
            result = false;
        }
        return result;
    }

}
