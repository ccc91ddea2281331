// Part of the RIB framework stand-in (g0.m.b): the two lifecycle events an interactor emits (com.uber.rib.core.InteractorEvent).
package g0.m.b.c;

public enum InteractorEvent {
    ACTIVE,
    INACTIVE
}
