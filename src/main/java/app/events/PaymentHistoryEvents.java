package app.events;

import k0.t.c.q;
import k0.t.c.v;

/**
 * Reload requests of the payment history: a top-up, withdraw or transaction sends Unit through
 * the reload subject and the wallet screen loads its history previews again.
 */
public final class PaymentHistoryEvents {
    public static final k0.w.h[] $$delegatedProperties;

    static {
        q reloadSubjectProperty = new q(v.a(PaymentHistoryEvents.class), "reloadSubject",
                "getReloadSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(reloadSubjectProperty);
        $$delegatedProperties = new k0.w.h[]{reloadSubjectProperty};
    }

    /** Created on the first use and kept for the life of this object. */
    public final k0.d reloadSubject$delegate = i0.b.d.d.a(ReloadSubjectFactory.INSTANCE);

    public final i0.d.z.b<kotlin.Unit> getReloadSubject() {
        return (i0.d.z.b<kotlin.Unit>) reloadSubject$delegate.getValue();
    }

    /** Asks every open wallet screen to load its history again. */
    public final void reload() {
        getReloadSubject().onNext(kotlin.Unit.INSTANCE);
    }

    private static final class ReloadSubjectFactory implements kotlin.jvm.functions.Function0<Object> {
        static final ReloadSubjectFactory INSTANCE = new ReloadSubjectFactory();

        @Override
        public Object invoke() {
            return new i0.d.z.b<kotlin.Unit>();
        }
    }
}
