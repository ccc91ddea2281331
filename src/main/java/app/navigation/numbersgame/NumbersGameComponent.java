/*
 * Dagger-android injector for NumbersGameBuilder, with a nested factory interface that creates it.
 */
package app.navigation.numbersgame;

import dagger.android.AndroidInjector;

public interface NumbersGameComponent extends AndroidInjector<NumbersGameBuilder> {

    public interface NumbersGameComponentBuilder extends AndroidInjector.Factory<NumbersGameBuilder> {

    }

}
