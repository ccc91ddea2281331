package app.register;

import dagger.android.AndroidInjector;

/**
 * Member injector for RegisterRouterBuilder (gives it its router); the nested factory creates one
 * per instance.
 */
public interface RegisterComponent extends AndroidInjector<RegisterRouterBuilder> {

    interface Builder extends AndroidInjector.Factory<RegisterRouterBuilder> {
    }
}
