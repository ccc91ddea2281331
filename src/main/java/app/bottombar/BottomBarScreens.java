/*
 * Keeps the bottom bar's current screen name in a BehaviorSubject, held behind a kotlin Lazy built
 * from ScreenSubjectFactory so it starts at "HOME". pushScreen emits each new name into that
 * subject.
 */
package app.bottombar;

import io.reactivex.subjects.BehaviorSubject;

import k0.t.c.q;

import k0.t.c.v;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import k0.t.c.Intrinsics;

public final class BottomBarScreens {

    public static final k0.w.h[] delegatedProperties;
    public final Lazy screenSubject = i0.b.d.d.a((Function0)ScreenSubjectFactory.INSTANCE);

    static {
        k0.w.h[] properties = new k0.w.h[1];
        q property = new q(v.a(BottomBarScreens.class), "screenSubject",
                "getScreenSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public final void pushScreen(String name) {
        // A null name ends in Intrinsics.a or in the NullPointerException from throw null, and
        // never reaches the subject.
        if(name != null) {
            ((BehaviorSubject)this.screenSubject.getValue()).onNext(name);
        } else {
            Intrinsics.a("name");
            throw null;
        }
    }
}
