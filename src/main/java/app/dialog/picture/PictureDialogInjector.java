/*
 * Holds the picture dialog's two static creation points. ViewProviderFactory.newBuilder makes the
 * view builder for the picture-method selector layout under a given parent.
 * RouterProviderFactory.provideRouter creates a fresh PictureDialogInjector, whose constructor
 * passes it to injector.inject, and returns its router field.
 */
package app.dialog.picture;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

import k0.t.c.Intrinsics;

public final class PictureDialogInjector {

    /**
     * Only injector.inject, called in the constructor, can set this; provideRouter treats null as
     * an error.
     */
    public PictureDialogRouter router;

    public PictureDialogInjector(h0.c.b injector, k0.t.c.f $constructor_marker) {
        injector.inject(this);
    }

    public abstract static class ViewProvider {

        public static final ViewProviderFactory companion = new ViewProviderFactory(null);

        public static final class ViewProviderFactory {

            public ViewProviderFactory(final k0.t.c.f $constructor_marker) {
            }

            public final g0.m.b.b.a.e_2.a newBuilder(final ViewGroup parentView) {
                // A null parent view throws a NullPointerException, so no builder is made.
                if (parentView == null) {
                    Intrinsics.a("parentView");
                    throw null;
                }

                // Uses parentView with the dialog_picture_method_selector layout; the other
                // arguments are passed as given.
                return new g0.m.b.b.a.e_2.a(
                        parentView,
                        LayoutResources.dialog_picture_method_selector,
                        null,
                        null,
                        12
                );
            }
        }
    }

    public abstract static class RouterProvider {

        public static final RouterProviderFactory companion = new RouterProviderFactory(null);

        public static final class RouterProviderFactory {

            public RouterProviderFactory(final k0.t.c.f $constructor_marker) {
            }

            public final o<?> provideRouter(h0.c.b<Object> injector) {
                if (injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }

                // Each call builds a new PictureDialogInjector and returns the router that its
                // injection produced.
                PictureDialogRouter router = new PictureDialogInjector(injector, null).router;
                if (router != null) {
                    return router;
                } else {
                    // A router still null after inject makes the call throw rather than return
                    // null.
                    Intrinsics.b("router");
                    throw null;
                }
            }
        }
    }
}
