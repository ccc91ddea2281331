package app.ui.confirmsms;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

/**
 * The builder of the "/CONFIRMSMSCODEDIALOG" dialog screen (ConfirmSmsCodeDialog, queued by the
 * OTP screen when a code comes from the app's own SMS server): made with the dialog's injector,
 * which gives it its router (ConfirmSmsCodeComponent).
 */
public final class ConfirmSmsCodeModule {
    public ConfirmSmsCodeRouter router;

    public ConfirmSmsCodeModule(DispatchingAndroidInjector<Object> injector) {
        if (injector == null) {
            k0.t.c.i.a("injector");
            throw null;
        }
        injector.inject(this);
    }

    public static final class RouterModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** A new module (so a new router) on every call. */
            public final o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                ConfirmSmsCodeRouter router = new ConfirmSmsCodeModule(injector).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public static final class ViewModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** The dialog's view: the app's two-button confirm dialog layout, under the dialog's view. */
            public final g0.m.b.b.a.e_2.a createViewBuilder(ViewGroup parent) {
                if (parent == null) {
                    k0.t.c.i.a("parentView");
                    throw null;
                }
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.confirm_dialog_view, null, null, 12);
            }
        }
    }
}
