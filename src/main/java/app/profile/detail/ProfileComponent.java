/*
 * Holds a ProfileRouter filled in by dagger-android member injection. Two module companions use
 * it: one builds the camera presenter around a lazily fetched router, the other yields a router by
 * creating a fresh ProfileComponent.
 */
package app.profile.detail;

import app.camera.preview.CameraNavigator;
import app.camera.preview.CameraInteractor.CameraLens;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ProfileComponent {
    public ProfileRouter router;

    public ProfileComponent(DispatchingAndroidInjector<Object> injector) {
        // Injection runs in the constructor, so router is set as soon as the object exists;
        // provideRouter relies on that.
        injector.inject(this);
    }

    public abstract static class PresenterModule {
        public static final PresenterModuleCompanion companion = new PresenterModuleCompanion();

        public static final class PresenterModuleCompanion {
            public final CameraNavigator providePresenter(Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy,
                                                           Lazy<ProfileRouter> router) {
                // RouterFunction wraps the Lazy router so the navigator resolves it only when it
                // invokes the function.
                return new CameraNavigator(CameraLens.Front, true, new RouterFunction(router), routersLazy);
            }
        }
    }

    public abstract static class RouterModule {

        public static final RouterModuleCompanion companion = new RouterModuleCompanion();

        public static final class RouterModuleCompanion {
            public final g0.m.b.c.o<?> provideRouter(DispatchingAndroidInjector<Object> injector1) {
                return new ProfileComponent(injector1).router;
            }
        }
    }
}
