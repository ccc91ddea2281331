// Stand-in for io.reactivex.schedulers.Timed under its renamed name (i0.d.y.c): a value with its time; hands on to a
// real Timed.
package i0.d.y;

import java.util.concurrent.TimeUnit;

public final class c<T> {
    public final io.reactivex.schedulers.Timed<T> real;

    public c(T value, long time, TimeUnit unit) {
        this(new io.reactivex.schedulers.Timed<>(value, time, unit));
    }

    public c(io.reactivex.schedulers.Timed<T> real) {
        this.real = real;
    }

    public T value() {
        return real.value();
    }

    public long time() {
        return real.time();
    }

    public long time(TimeUnit unit) {
        return real.time(unit);
    }

    public TimeUnit unit() {
        return real.unit();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && real.equals(((c<?>) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
