// Stand-in for a supertype of io.reactivex.Observable under its renamed name (i0.d.o): a(converter) is as(converter).
package i0.d;

public interface o<T> extends io.reactivex.ObservableSource<T> {
    /** as */
    <R> R a(io.reactivex.ObservableConverter<?, ? extends R> converter);
}
