// Stand-in for dagger.internal.Factory under its restored name h0.d.Factory (the same as h0.d.d).
package h0.d;

public interface Factory<T> extends d<T> {
}
