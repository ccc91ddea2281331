/*
 * No-argument function that returns a new, empty PublishSubject of ClickAction; AppSettingsView
 * passes its single INSTANCE to build the delegate behind getEventSubject.
 */
package app.settings;

import i0.d.z.PublishSubject;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class AppSettingsView$eventSubject$2 extends Lambda implements Function0<PublishSubject<AppSettingsView.ClickAction>> {
    public static final AppSettingsView$eventSubject$2 INSTANCE = new AppSettingsView$eventSubject$2();

    public AppSettingsView$eventSubject$2() {
        super(0);
    }

    @Override
    public PublishSubject<AppSettingsView.ClickAction> invoke() {
        return new PublishSubject<>();
    }
}
