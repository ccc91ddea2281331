/*
 * Stateless factory, shared through INSTANCE, returning a new NumbersGameEvents on every get().
 */
package app.navigation.numbersgame;

import dagger.internal.Factory;

public final class NumbersGameEventsProvider implements Factory {

    public static final NumbersGameEventsProvider INSTANCE = new NumbersGameEventsProvider();

    @Override
    public Object get() {
        return new NumbersGameEvents();
    }
}
