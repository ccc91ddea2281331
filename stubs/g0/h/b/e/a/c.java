// Stand-in for com.google.common.util.concurrent.ListenableFuture under its renamed name (g0.h.b.e.a.c).
package g0.h.b.e.a;

public interface c<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
