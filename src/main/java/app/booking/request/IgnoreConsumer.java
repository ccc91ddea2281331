/*
 * No-op consumer whose shared static instance stands in wherever emissions should be dropped.
 */
package app.booking.request;

public final class IgnoreConsumer<T> implements i0.d.v.e_2 {

    public static final IgnoreConsumer instance = new IgnoreConsumer<>();

    // Discards the emitted value.
    @Override
    public void accept(Object o) {
    }
}
