package app.map;

import io.reactivex.functions.Consumer;

/** Ignores the result of a work manager action; errors are handled by the error consumer. */
public final class NoopConsumer<T> implements Consumer<T> {
    public static final NoopConsumer FIRST = new NoopConsumer();
    public static final NoopConsumer SECOND = new NoopConsumer();
    public static final NoopConsumer THIRD = new NoopConsumer();

    @Override
    public void accept(T it) {
    }
}
