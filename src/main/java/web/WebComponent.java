/*
 * Dagger-Android injector contract for WebRouterInjector, with its factory.
 */
package web;

import dagger.android.AndroidInjector;

public interface WebComponent extends AndroidInjector<WebRouterInjector> {
    interface WebComponentBuilder extends AndroidInjector.Factory<WebRouterInjector> {
    }
}
