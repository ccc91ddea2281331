package app.register;

import dagger.android.DispatchingAndroidInjector;

import g0.m.b.c.o;

/**
 * The REGISTER screen's builder: made with the activity's screen injector, which gives it its
 * router (RegisterComponent). The router is ScreenViewPresenter (ScreenViewPresenterFactory), over
 * the interactor PhotoPickerPresenter (PickLocationInteractorFactory) and the view presenter
 * RegisterView (PickLocationPresenterFactory); RegisterRouterFactory provides it under "REGISTER".
 */
public final class RegisterRouterBuilder {
    public ScreenViewPresenter router;

    public RegisterRouterBuilder(DispatchingAndroidInjector<Object> injector) {
        if (injector == null) {
            k0.t.c.i.a("injector");
            throw null;
        }
        injector.inject(this);
    }

    public static final class RouterModule {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** A new builder (so a new router) on every call. */
            public final o<?> provideRouter(DispatchingAndroidInjector<Object> injector) {
                ScreenViewPresenter router = new RegisterRouterBuilder(injector).router;
                if (router == null) {
                    k0.t.c.i.b("router");
                    throw null;
                }
                return router;
            }
        }
    }
}
