/*
 * Dagger Android injector for OnBoardingRouterHolder, with a Builder that acts as its
 * AndroidInjector factory.
 */
package app.onboarding;

import dagger.android.AndroidInjector;

public interface OnBoardingSubcomponent extends AndroidInjector<OnBoardingRouterHolder> {

    public static interface Builder extends AndroidInjector.Factory<OnBoardingRouterHolder> {
    }
}
