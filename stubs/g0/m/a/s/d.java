// Stand-in for com.uber.autodispose.lifecycle.CorrespondingEventsFunction under its renamed name (g0.m.a.s.d):
// maps a lifecycle event to the event that ends its scope.
package g0.m.a.s;

public interface d<E> extends io.reactivex.functions.Function<E, E> {
}
