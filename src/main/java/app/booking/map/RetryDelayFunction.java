/*
 * Turns each delay-timer value into a new attempt by invoking the ErrorHandler's callback; the
 * Long value is only checked for null.
 */
package app.booking.map;

public final class RetryDelayFunction<T, R> implements i0.d.v.k {
    public final RetryHandler.ErrorHandler factory;

    @Override
    public Object apply(Object o) {
        Long it = (Long) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        // The callback is called once per timer value, giving a fresh stream for each retry.
        return (i0.d.l) factory.callback.invoke();
    }

    public RetryDelayFunction(RetryHandler.ErrorHandler factory) {
        this.factory = factory;
    }
}
