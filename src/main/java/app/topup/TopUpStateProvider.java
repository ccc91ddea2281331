/*
 * Dagger factory, shared through INSTANCE, that returns a new default TopUpState on each get.
 */
package app.topup;

import dagger.internal.Factory;

public final class TopUpStateProvider implements Factory {
    public static final TopUpStateProvider INSTANCE = new TopUpStateProvider();

    @Override
    public Object get() {
        return new TopUpState();
    }
}
