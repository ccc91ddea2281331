/*
 * Discards every Unit value; it serves as the success handler when opening document detail.
 */
package app.documentmanager;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class NoOpConsumer<T> implements Consumer<Unit> {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Unit unit) {
    }
}
