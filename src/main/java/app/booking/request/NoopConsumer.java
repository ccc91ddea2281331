/*
 * Consumer that discards every value, used where a stream's emissions need no handling.
 */
package app.booking.request;

import io.reactivex.functions.Consumer;

public final class NoopConsumer<T> implements Consumer {
    public static final NoopConsumer INSTANCE = new NoopConsumer<>();

    // Emitted values are ignored.
    @Override
    public void accept(Object value) {
    }
}
