package app.signin;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Ignores the result of clearing the local data.
 */
public final class NoOpConsumer<T> implements Consumer<Unit> {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void accept(Unit it) {
    }
}
