// Stand-in for com.google.common.base.Absent under its renamed name (g0.h.b.a.a): b is the instance; hands on to a
// real Optional.absent().
package g0.h.b.a;

import com.google.common.base.Function;
import com.google.common.base.Supplier;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a<T> extends i<T> {
    private static final long serialVersionUID = 0;

    /** INSTANCE */
    public static final a b = new a();

    private final com.google.common.base.Optional<T> real = com.google.common.base.Optional.absent();

    private a() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public T get() {
        return real.get();
    }

    @Override
    public T or(T defaultValue) {
        return real.or(defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public com.google.common.base.Optional<T> or(com.google.common.base.Optional<? extends T> secondChoice) {
        if (secondChoice == null) {
            throw new NullPointerException();
        }
        return (com.google.common.base.Optional<T>) secondChoice;
    }

    @Override
    public T or(Supplier<? extends T> supplier) {
        return real.or(supplier);
    }

    @Override
    public T orNull() {
        return null;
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
        // Any absent Optional counts as equal here, unlike Guava's absent instance, which is equal
        // only to itself.
        return other instanceof com.google.common.base.Optional
                && !((com.google.common.base.Optional<?>) other).isPresent();
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
