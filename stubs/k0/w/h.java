// Stand-in for kotlin.reflect.KProperty under its shrunk name k0.w.h.
package k0.w;

public interface h<V> extends kotlin.reflect.KProperty<V> {
}
