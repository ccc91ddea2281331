/*
 * Dagger-android injector for BottomBarBuilder, with a nested factory interface that creates it.
 */
package app.bottombar;

import dagger.android.AndroidInjector;

public interface BottomBarComponent extends AndroidInjector<BottomBarBuilder> {

    public interface BottomBarComponentBuilder extends AndroidInjector.Factory<BottomBarBuilder> {

    }

}
