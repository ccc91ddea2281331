package app.splash;

import android.view.ViewGroup;

import g0.m.b.c.o;
import g0.m.b.c.r;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Router of the splash RIB.
 * @property interactor The [SplashInteractor] of this RIB, which manages business logic of this
 * RIB.
 */
public final class SplashRouter extends r<ViewGroup, SplashInteractor> {

    public SplashRouter(@NotNull ViewGroup view,
                        @NotNull SplashInteractor interactor,
                        @NotNull h0.a<Map<String, j0.a.a<o<?>>>> routersLazy) {
        // Only the view and the interactor reach the superclass, in that order.
        super(view, interactor);
    }
}
