// Stand-in for javax.inject.Provider under its shrunk name j0.a.a.
package j0.a;

public interface a<T> extends javax.inject.Provider<T> {
}
