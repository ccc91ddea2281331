// Stand-in for dagger.Lazy under its shrunk name h0.a.
package h0;

public interface a<T> extends dagger.Lazy<T> {
}
