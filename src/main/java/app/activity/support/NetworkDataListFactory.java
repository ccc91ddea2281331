/*
 * Supplies a new empty ArrayList from invoke; NetworkStateMonitor passes the single instance when
 * building networkDataListDelegate.
 */
package app.activity.support;

import java.util.ArrayList;

public final class NetworkDataListFactory extends k0.t.c.j implements k0.t.b.a {
    public static final NetworkDataListFactory instance = new NetworkDataListFactory();

    public NetworkDataListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
