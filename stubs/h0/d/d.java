// Stand-in for dagger.internal.Factory under its shrunk name h0.d.d: a real dagger Factory that is also a j0.a.a.
package h0.d;

public interface d<T> extends dagger.internal.Factory<T>, j0.a.a<T> {
}
