// Stand-in for io.reactivex.Observer under its renamed name (i0.d.Observer).
package i0.d;

public interface Observer<T> extends io.reactivex.Observer<T> {
}
