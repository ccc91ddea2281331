// Part of the RIB framework stand-in (g0.m.b): the host activity's lifecycle events (com.uber.rib.core.lifecycle.ActivityLifecycleEvent).
package g0.m.b.c;

public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
