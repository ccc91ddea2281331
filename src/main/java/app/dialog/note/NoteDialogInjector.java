/*
 * Holds the note dialog's two static creation points. NoteViewProviderFactory.newBuilder makes the
 * view builder for the confirm-booking-note layout under a given parent.
 * NoteRouterProviderFactory.provideRouter creates a fresh NoteDialogInjector, whose constructor
 * passes it to injector.inject, and then returns its router field.
 */
package app.dialog.note;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

import k0.t.c.Intrinsics;

public final class NoteDialogInjector {

    /**
     * Only injector.inject, called in the constructor, can set this; provideRouter treats a null
     * value as an error.
     */
    public NoteDialogRouter router;

    public NoteDialogInjector(h0.c.b injector, k0.t.c.f $constructor_marker) {
        injector.inject(this);
    }

    public abstract static class NoteViewProvider {

        public static final NoteViewProviderFactory companion = new NoteViewProviderFactory(null);

        public static final class NoteViewProviderFactory {

            public NoteViewProviderFactory(final k0.t.c.f $constructor_marker) {
            }

            public final g0.m.b.b.a.e_2.a newBuilder(final ViewGroup parentView) {
                // A null parent view throws a NullPointerException here, so no builder is made.
                if (parentView == null) {
                    Intrinsics.a("parentView");
                    throw null;
                }

                return new g0.m.b.b.a.e_2.a(parentView, LayoutResources.app_view_confirm_booking_note, null, null, 12);
            }
        }
    }

    public abstract static class NoteRouterProvider {

        public static final NoteRouterProviderFactory companion = new NoteRouterProviderFactory(null);

        public static final class NoteRouterProviderFactory {

            public NoteRouterProviderFactory(final k0.t.c.f $constructor_marker) {
            }

            public final o<?> provideRouter(h0.c.b<Object> injector) {
                if (injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }

                // Each call builds a new NoteDialogInjector, so each call returns whatever router
                // that call's injection left behind.
                NoteDialogRouter router = new NoteDialogInjector(injector, null).router;
                if (router != null) {
                    return router;
                } else {
                    Intrinsics.b("router");
                    throw null;
                }
            }
        }
    }
}
