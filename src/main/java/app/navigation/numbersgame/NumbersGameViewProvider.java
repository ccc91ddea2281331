/*
 * Dagger factory that takes the parent ViewGroup from its provider and has
 * NumbersGameViewFactory.factory.createView build the view holder for the app_view_numbers_game
 * layout. It passes that holder through a1.c with the null-return message and returns it. A null
 * parent is rejected inside createView.
 */
package app.navigation.numbersgame;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

public final class NumbersGameViewProvider implements Factory {

    public final Provider<ViewGroup> viewGroupProvider;

    @Override
    public Object get() {
        ViewGroup viewGroup = this.viewGroupProvider.get();
        g0.m.b.b.a.e_2.a viewParams = NumbersGameBuilder.NumbersGameViewFactory.factory.createView(viewGroup);
        a1.c(viewParams, "Cannot return null from a non-@Nullable @Provides method");
        return viewParams;
    }

    public NumbersGameViewProvider(Provider<ViewGroup> viewGroupProvider) {
        this.viewGroupProvider = viewGroupProvider;
    }

}
