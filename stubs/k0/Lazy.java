// Stand-in for kotlin.Lazy under its restored name k0.Lazy.
package k0;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
