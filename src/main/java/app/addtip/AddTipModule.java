/*
 * Holds the provider methods for the add-tip screen. provideRouter builds a new module and returns
 * its router field. provideBuilder creates a builder for the app_view_add_tip layout around the
 * given parent.
 */
package app.addtip;

import android.view.ViewGroup;

import app.R;

import dagger.android.DispatchingAndroidInjector;

public final class AddTipModule {
    public ScreenTransitionPresenter router;

    public AddTipModule(DispatchingAndroidInjector<Object> injector) {
        // Injection runs inside the constructor, so provideRouter reads router only after the
        // injector has processed this module.
        injector.inject(this);
    }

    public abstract static class RouterProviderHolder {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            public final g0.m.b.c.o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                return new AddTipModule(injector).router;
            }
        }
    }

    public abstract static class ViewProviderHolder {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            public final g0.m.b.b.a.e_2.a provideBuilder(ViewGroup parent) {
                return new g0.m.b.b.a.e_2.a(parent, R.layout.app_view_add_tip, null, null, 12);
            }
        }
    }
}
