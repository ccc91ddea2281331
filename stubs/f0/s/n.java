// Stand-in for androidx.lifecycle.Observer under its renamed name f0.s.n (a = onChanged).
package f0.s;

public interface n<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
