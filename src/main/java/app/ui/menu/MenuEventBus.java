/*
 * Menu event bus whose subject comes from MenuEventSubjectFactory through a delegated property,
 * one subject per bus instance. The static block builds a single property descriptor that names
 * the delegate eventSubject, with getter getEventSubject returning a PublishSubject.
 */
package app.ui.menu;

import i0.b.d.d;

import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class MenuEventBus {

    public static final h[] delegatedProperties;

    // Lazily created subject for menu events.
    public final k0.d eventSubject = d.a(MenuEventSubjectFactory.INSTANCE);

    static {
        h[] properties = new h[1];
        q property = new q(v.a(MenuEventBus.class),
                "eventSubject",
                "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
