/*
 * Builds the drop-location router and view holder through two static companion factories.
 * buildRouter creates a throwaway MapBuilder, whose constructor asks the injector to fill the
 * @Inject router field, then returns that field. createDropView makes the holder from a parent
 * ViewGroup and the app_view_drop_location layout. Both report a null argument by passing its
 * parameter name to Intrinsics.a.
 */
package app.droplocation.ui;

import android.view.ViewGroup;

import app.R;
import dagger.android.DispatchingAndroidInjector;
import g0.m.b.c.o;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class MapBuilder {
    /**
     * Set only by injector.inject in the constructor; buildRouter treats a value still null
     * afterwards as an error.
     */
    @Inject
    public DropLocationPresenter2 router;

    public abstract static class RouterHolder {
        public static final RouterHolderCompanion factory = new RouterHolderCompanion(null);

        public static final class RouterHolderCompanion {
            public RouterHolderCompanion(DefaultConstructorMarker marker) {
            }

            public final o<?> buildRouter(DispatchingAndroidInjector<Object> injector) {
                if (injector != null) {
                    // The MapBuilder exists only to receive injection and is dropped as soon as
                    // its router field is read.
                    DropLocationPresenter2 router = new MapBuilder(injector, null).router;
                    // If injection left the field null, Intrinsics.b is given the field name and
                    // throw null follows.
                    if (router == null) {
                        Intrinsics.b("router");
                        throw null;
                    }
                    return router;
                }
                Intrinsics.a("injector");
                throw null;
            }
        }
    }

    public abstract static class ViewHolder {
        public static final ViewHolderCompanion factory = new ViewHolderCompanion(null);

        public static final class ViewHolderCompanion {
            public ViewHolderCompanion(DefaultConstructorMarker marker) {
            }

            public final g0.m.b.b.a.e_2.a createDropView(ViewGroup viewGroup) {
                if (viewGroup != null) {
                    return new g0.m.b.b.a.e_2.a(viewGroup, R.layout.app_view_drop_location, null, null, 12);
                }
                Intrinsics.a("parent");
                throw null;
            }
        }
    }

    /**
     * The marker argument is not read; the constructor's only job is the inject call, which must
     * run before router is read.
     */
    public MapBuilder(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        injector.inject(this);
    }
}
