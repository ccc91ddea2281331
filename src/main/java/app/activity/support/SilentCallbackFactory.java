/*
 * Builds a new SilentCallback on each invoke; NetworkStateMonitor passes the single instance when
 * creating silentCallbackDelegate.
 */
package app.activity.support;

public final class SilentCallbackFactory extends k0.t.c.j implements k0.t.b.a {
    public static final SilentCallbackFactory instance = new SilentCallbackFactory();

    public SilentCallbackFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NetworkStateMonitor.SilentCallback();
    }
}
