/*
 * Presenter for the settings screen, typed on its Callbacks interface and PromoCodeRouter; it logs
 * the screen and forwards d() to the view as a Back event.
 */
package app.settings;

import app.data.entity.LogEntry;

import g0.m.b.c.h;

import h0.Lazy;

import k0.t.c.Intrinsics;

public final class AppSettingsPresenter extends h<AppSettingsPresenter.Callbacks, PromoCodeRouter> {

    public interface Callbacks {
    }

    public AppSettingsPresenter(Lazy<AppSettingsView> presenter, Lazy<PromoCodeRouter> router) {
        super(presenter, router);
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        Intrinsics.checkParameterIsNotNull(router, "router");
    }

    @Override
    public boolean d() {
        ((AppSettingsView) e()).getEventSubject().onNext(AppSettingsView.ClickAction.Back);
        return true;
    }

    @Override
    public void a(g0.m.b.c.e_2 view) {
        LogEntry.Companion.logScreen("APP_SETTINGS_PAGE");
    }
}
