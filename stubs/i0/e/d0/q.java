// Shrunk name i0.e.d0.q of io.realm.internal.Row.
package i0.e.d0;

public interface q {
}
