/*
 * Stateless singleton factory returning a fresh DefaultListener on every get().
 */
package app.trip.sheet;

import dagger.internal.Factory;

public final class DefaultListenerFactory implements Factory {
    public static final DefaultListenerFactory INSTANCE = new DefaultListenerFactory();

    @Override
    public Object get() {
        return new DefaultListener();
    }
}
