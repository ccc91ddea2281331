// Stand-in for kotlin.reflect.KProperty under its restored name k0.w.KProperty (the same as k0.w.h).
package k0.w;

public interface KProperty<V> extends h<V> {
}
