// Stand-in for com.microsoft.appcenter.analytics.Analytics (App Center is not served): keeps the events it is given in memory (a(name, properties, target, flags) = trackEvent); nothing is sent.
package com.microsoft.appcenter.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    /** The events tracked so far. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static synchronized Analytics getInstance() {
        return INSTANCE;
    }

    public static void trackEvent(String name) {
        INSTANCE.a(name, null, null, 1);
    }

    /** trackEvent(name, typedProperties, transmissionTarget, flags). */
    public void a(String name, List<? extends g0.j.a.m.d.l.f> properties, Object transmissionTarget, int flags) {
        events.add(new Event(name, properties == null ? Collections.emptyList() : new ArrayList<>(properties)));
    }

    public static final class Event {
        public final String name;
        public final List<g0.j.a.m.d.l.f> properties;

        Event(String name, List<g0.j.a.m.d.l.f> properties) {
            this.name = name;
            this.properties = properties;
        }
    }
}
