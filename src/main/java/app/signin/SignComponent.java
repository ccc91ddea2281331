/*
 * Dagger injector for SignRouterBuilder, with a factory interface that creates it.
 */
package app.signin;

import dagger.android.AndroidInjector;

public interface SignComponent extends AndroidInjector<SignRouterBuilder> {

    interface SignComponentBuilder extends AndroidInjector.Factory<SignRouterBuilder> {

    }

}
