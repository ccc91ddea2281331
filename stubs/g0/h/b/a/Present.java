// Stand-in for com.google.common.base.Present under its restored renamed name (g0.h.b.a.Present): hands on to a
// real Optional.of.
package g0.h.b.a;

import com.google.common.base.Function;
import com.google.common.base.Supplier;
import java.util.Set;

public class Present<T> extends i<T> {
    private static final long serialVersionUID = 0;
    private final com.google.common.base.Optional<T> real;

    public Present(T reference) {
        real = com.google.common.base.Optional.of(reference);
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return real.get();
    }

    @Override
    public T or(T defaultValue) {
        return real.or(defaultValue);
    }

    @Override
    public com.google.common.base.Optional<T> or(com.google.common.base.Optional<? extends T> secondChoice) {
        // A null second choice is returned past here without a throw, unlike Guava's Present,
        // which checks it for null first.
        return this;
    }

    @Override
    public T or(Supplier<? extends T> supplier) {
        return real.or(supplier);
    }

    @Override
    public T orNull() {
        return real.orNull();
    }

    @Override
    public Set<T> asSet() {
        return real.asSet();
    }

    @Override
    public <V> com.google.common.base.Optional<V> transform(Function<? super T, V> function) {
        return real.transform(function);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof com.google.common.base.Optional
                && ((com.google.common.base.Optional<?>) other).isPresent()
                && get().equals(((com.google.common.base.Optional<?>) other).get());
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
