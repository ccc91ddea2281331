// Stand-in for com.uber.autodispose.ObservableSubscribeProxy under its restored renamed name
// (g0.m.a.ObservableSubscribeProxy).
package g0.m.a;

public interface ObservableSubscribeProxy<T> extends com.uber.autodispose.ObservableSubscribeProxy<T> {
}
