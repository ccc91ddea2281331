/*
 * Holds wallet screen state alongside the two navigators passed in. Two subjects come from
 * delegates built from StateSubjectSupplier and TopBgHeightSupplier. getStateSubject and
 * getTopBgHeightSubject return the delegates' values, and getCurrentState calls o on the state
 * subject. A static array stores property metadata for the two getters in the order they index it.
 */
package app.wallet;

import app.trip.rx.ScreenNavigator;

import k0.t.c.v;

import transactiondetail.TransactionDetailNavigator;

public final class WalletViewModel {
    /**
     * getStateSubject reads index 0 and getTopBgHeightSubject reads index 1, so this order must
     * stay aligned with both getters.
     */
    public static final k0.w.h[] delegatedProperties;
    public final k0.d topBgHeightDelegate;
    public final TransactionDetailNavigator transactionNavigation;
    public final ScreenNavigator navigation;
    public final k0.d stateSubjectDelegate;

    static {
        k0.w.h[] properties = new k0.w.h[2];
        // The descriptor strings name the getter each property belongs to; they must match the
        // getters declared below.
        k0.t.c.q stateSubjectProperty = new k0.t.c.q(v.a(WalletViewModel.class), "stateSubject",
                "getStateSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(stateSubjectProperty);
        properties[0] = stateSubjectProperty;
        k0.t.c.q topBgHeightProperty = new k0.t.c.q(v.a(WalletViewModel.class), "topBgHeightSubject",
                "getTopBgHeightSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(topBgHeightProperty);
        properties[1] = topBgHeightProperty;
        delegatedProperties = properties;
    }

    public WalletViewModel(TransactionDetailNavigator transactionNavigation, ScreenNavigator navigation) {
        // Both navigators are required. The delegates are created only after both null checks
        // pass, so a rejected call builds no subject.
        if (transactionNavigation == null) {
            k0.t.c.i.a("transactionDetailNavigation");
            throw null;
        } else if (navigation != null) {
            this.transactionNavigation = transactionNavigation;
            this.navigation = navigation;
            // Every view model instance calls i0.b.d.d.a with the supplier singletons; each
            // supplier's invoke builds a new subject.
            this.stateSubjectDelegate = i0.b.d.d.a(StateSubjectSupplier.instance);
            this.topBgHeightDelegate = i0.b.d.d.a(TopBgHeightSupplier.instance);
        } else {
            k0.t.c.i.a("navigation");
            throw null;
        }
    }

    public final i0.d.z.a<MyWalletPresenter.WalletScreen> getStateSubject() {
        k0.d lazy = this.stateSubjectDelegate;
        k0.w.h property = delegatedProperties[0];
        return (i0.d.z.a) lazy.getValue();
    }

    public final MyWalletPresenter.WalletScreen getCurrentState() {
        i0.d.z.a<MyWalletPresenter.WalletScreen> stateSubject = getStateSubject();
        // The subject is checked through k0.t.c.i.a under the name stateSubject before o is called
        // on it.
        k0.t.c.i.a(stateSubject, "stateSubject");
        return stateSubject.o();
    }

    public final i0.d.z.a<Integer> getTopBgHeightSubject() {
        k0.d lazy = this.topBgHeightDelegate;
        k0.w.h property = delegatedProperties[1];
        return (i0.d.z.a) lazy.getValue();
    }
    public final void reset(){

    }
}
