/*
 * Dagger Android injector, with its factory, whose injection target is TopUpModule.
 */
package app.topup;

import dagger.android.AndroidInjector;

public interface TopUpRouterComponent extends AndroidInjector<TopUpModule> {

    public interface TopUpRouterComponentBuilder extends AndroidInjector.Factory<TopUpModule> {
    }
}
