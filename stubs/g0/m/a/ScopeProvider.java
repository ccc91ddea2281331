// Stand-in for com.uber.autodispose.ScopeProvider under its restored renamed name (g0.m.a.ScopeProvider).
package g0.m.a;

public interface ScopeProvider extends com.uber.autodispose.ScopeProvider {
}
