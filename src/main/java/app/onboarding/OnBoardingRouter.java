/*
 * Router tying the onboarding view group to its interactor through the base class. The lazily
 * provided child router map is accepted by the constructor but not kept.
 */
package app.onboarding;

import android.view.ViewGroup;

import dagger.Lazy;

import g0.m.b.c.o;

import java.util.Map;

import javax.inject.Provider;

public final class OnBoardingRouter extends g0.m.b.c.r<ViewGroup, OnBoardingInteractor> {

    public OnBoardingRouter(ViewGroup viewGroup, OnBoardingInteractor onBoardingInteractor, Lazy<Map<String, Provider<o<?>>>> routersLazy) {
        super(viewGroup, onBoardingInteractor);
    }
}
