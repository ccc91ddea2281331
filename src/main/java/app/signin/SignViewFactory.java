/*
 * Dagger factory producing the sign-in SignView through SignRouterBuilder.ViewModule.provideView,
 * using the parent ViewGroup, the logger and the app configuration.
 */
package app.signin;

import android.view.ViewGroup;

import app.trip.rx.Logger2;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.rib.root.client.sign.SignView;

public final class SignViewFactory implements Factory<SignView> {
    public final Provider<ViewGroup> parentProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<AppConfiguration> configurationProvider;

    public SignViewFactory(Provider<ViewGroup> parentProvider, Provider<Logger2> loggerProvider, Provider<AppConfiguration> configurationProvider) {
        this.parentProvider = parentProvider;
        this.loggerProvider = loggerProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public SignView get() {
        // All three providers are resolved on each call and passed in that order; the returned
        // view goes to a1.c with the message that a non-@Nullable @Provides method may not return
        // null.
        SignView view = SignRouterBuilder.ViewModule.Companion.provideView(parentProvider.get(), loggerProvider.get(), configurationProvider.get());
        a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
