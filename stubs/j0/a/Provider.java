// Stand-in for javax.inject.Provider under its restored name j0.a.Provider (the same as j0.a.a).
package j0.a;

public interface Provider<T> extends a<T> {
}
