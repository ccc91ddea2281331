// Stand-in for com.uber.autodispose.lifecycle.LifecycleScopes under its renamed name (g0.m.a.s.h).
package g0.m.a.s;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class h {
    private h() {
    }

    /** resolveScopeFromLifecycle: completes when the lifecycle reaches the event that ends its current one. */
    public static CompletableSource a(g0.m.a.r.d.b provider) {
        androidx.lifecycle.Lifecycle.Event last = provider.peekLifecycle();
        if (last == null) {
            return Completable.error(new e_2("Lifecycle hasn't started yet"));
        }
        final androidx.lifecycle.Lifecycle.Event end;
        try {
            end = provider.correspondingEvents().apply(last);
        } catch (Exception e) {
            return Completable.error(e);
        }
        return provider.lifecycle().skip(1).filter(e -> e.equals(end)).take(1).ignoreElements();
    }
}
