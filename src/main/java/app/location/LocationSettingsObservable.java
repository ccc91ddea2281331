/*
 * Runs one settings check for the stored request and reports the outcome to an observer.
 * b(observer) gives a LocationSettingsTaskListener to observer.a, then calls settings.a(request)
 * and attaches the listener to the returned task. The listener emits true on success or an error
 * on failure.
 */
package app.location;

public final class LocationSettingsObservable extends i0.d.h<Boolean> {
    public final g0.h.a.c.j.i settings;
    public final g0.h.a.c.j.e_2 request;

    public LocationSettingsObservable(g0.h.a.c.j.i settings, g0.h.a.c.j.e_2 request) {
        super();
        if (settings == null) {
            k0.t.c.i.a("settings");
            throw null;
        }
        if (request == null) {
            k0.t.c.i.a("request");
            throw null;
        }
        this.settings = settings;
        this.request = request;
    }

    @Override
    public void b(i0.d.m<? super Boolean> observer) {
        if (observer != null) {
            LocationSettingsTaskListener listener = new LocationSettingsTaskListener(observer);
            observer.a(listener);
            this.settings.a(this.request).a(listener);
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
