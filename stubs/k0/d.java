// Stand-in for kotlin.Lazy under its shrunk name k0.d.
package k0;

public interface d<T> extends kotlin.Lazy<T> {
}
