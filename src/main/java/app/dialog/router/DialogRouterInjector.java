/*
 * Obtains a DialogRouter through member injection. createRouter constructs an injector object,
 * whose constructor at once asks the dispatching injector to fill its router field, and then reads
 * that field. If injection left it null, an uninitialized-property exception is thrown instead of
 * returning null. DialogInteractor takes lazy handles to its presenter and router, so the
 * interactor and the router can each be built while the other is still pending; DialogPresenter
 * holds no state.
 */
package app.dialog.router;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.arch.router.core.Interactor;
import lib.arch.router.core.RouterProvider;

public final class DialogRouterInjector {
    public DialogRouter router;

    public DialogRouterInjector(DispatchingAndroidInjector injector, DefaultConstructorMarker marker) {
        // Injection runs inside the constructor, so router is already set or still null when
        // createRouter reads it.
        injector.inject(this);
    }

    public abstract static class DialogRouterBuilder {
        public static final DialogRouterCreator companion = new DialogRouterCreator(null);

        public static final class DialogRouterCreator {
            public DialogRouterCreator(DefaultConstructorMarker marker) {
            }

            public final RouterProvider<?> createRouter(DispatchingAndroidInjector<Object> injector) {
                Intrinsics.checkParameterIsNotNull(injector, "injector");
                DialogRouter router = new DialogRouterInjector(injector, null).router;
                if (router == null) {
                    // This call always throws, so the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                return router;
            }
        }
    }

    public static final class DialogInteractor extends Interactor<DialogPresenter, DialogRouter> {
        /**
         * Both are lazy because DialogRouter itself takes this interactor, and eager handles could
         * not both be created first.
         */
        public DialogInteractor(Lazy<DialogPresenter> lazyPresenter, Lazy<DialogRouter> interactorRouterProvider) {
            super(lazyPresenter, interactorRouterProvider);
            Intrinsics.checkParameterIsNotNull(lazyPresenter, "presenter");
            Intrinsics.checkParameterIsNotNull(interactorRouterProvider, "router");
        }
    }

    public static final class DialogPresenter { }
}
