// Stand-in for io.reactivex.functions.Action under its renamed name (i0.d.v.Action).
package i0.d.v;

public interface Action extends io.reactivex.functions.Action {
    /** Declared without a checked exception, as the shrunk callers call it. */
    @Override
    void run();
}
