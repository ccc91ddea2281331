/*
 * Supplies the confirm dialog's router and view builder to the injection graph. For the router, it
 * builds a new module instance, lets the injector fill its router field and returns that router.
 * For the view, it binds the dialog's layout resource to the given parent view group.
 */
package app.ui.dialog.confirm;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

import k0.t.c.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class ConfirmDialogModule {
    /**
     * Filled by injector.inject in the constructor, never assigned by this class itself.
     */
    public ConfirmDialogRouter router;

    public ConfirmDialogModule(h0.c.b injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }

    public static abstract class RouterModule {
        public static final RouterModuleFactory factory = new RouterModuleFactory(null);

        public static final class RouterModuleFactory {
            public RouterModuleFactory(DefaultConstructorMarker marker) {
            }

            public final o<?> createRouter(h0.c.b<Object> injector) {
                if (injector != null) {
                    // Each call makes a fresh module, so the router returned is whatever the
                    // injector supplies at that call.
                    ConfirmDialogModule confirmDialogModule = new ConfirmDialogModule(injector, null);
                    ConfirmDialogRouter confirmDialogRouter = confirmDialogModule.router;
                    // If injection left router null, the call throws rather than returning null.
                    if (confirmDialogRouter != null) {
                        return confirmDialogRouter;
                    }
                    Intrinsics.b("router");
                    throw null;
                }
                Intrinsics.a("injector");
                throw null;
            }
        }
    }

    public static abstract class ViewModule {
        public static final ViewModuleFactory factory = new ViewModuleFactory(null);

        public static final class ViewModuleFactory {
            public ViewModuleFactory(DefaultConstructorMarker marker) {
            }

            public final g0.m.b.b.a.e_2.a createViewBuilder(ViewGroup viewGroup) {
                // A null parent view ends in a throw; otherwise the confirm dialog layout is bound
                // to that parent.
                if (viewGroup != null) {
                    return new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.confirm_dialog_view, null, null, 12);
                }
                Intrinsics.a("parentView");
                throw null;
            }
        }
    }
}
