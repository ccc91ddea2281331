// Stand-in for com.uber.rib.core.Interactor under its renamed name g0.m.b.c.h: the business logic of one screen.
// Its router attaches it (a(e_2) = didBecomeActive, with the saved bundle) and detaches it (h() = willResignActive);
// lifecycle() emits ACTIVE/INACTIVE and the interactor is an AutoDispose scope that ends when it is detached.
package g0.m.b.c;

import android.content.Intent;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class h<P, R> implements ScopeProvider {

    private final dagger.Lazy<? extends P> presenterLazy;
    private final dagger.Lazy<? extends R> routerLazy;
    private final BehaviorSubject<InteractorEvent> lifecycleSubject = BehaviorSubject.create();

    public h(dagger.Lazy<? extends P> presenter, dagger.Lazy<? extends R> router) {
        this.presenterLazy = presenter;
        this.routerLazy = router;
    }

    public h() {
        this(null, null);
    }

    /** The presenter (view side) of this screen. */
    public P e() {
        if (presenterLazy == null) {
            throw new IllegalStateException("No presenter was given to " + getClass().getName());
        }
        return presenterLazy.get();
    }

    /** The router that owns this interactor. */
    public R f() {
        if (routerLazy == null) {
            throw new IllegalStateException("No router was given to " + getClass().getName());
        }
        return routerLazy.get();
    }

    /** didBecomeActive: called once each time the router attaches this interactor. */
    public void a(e_2 savedInstanceState) {
        a((e) savedInstanceState);
    }

    /** didBecomeActive, for interactors written against the first bundle name. */
    public void a(e savedInstanceState) {
    }

    /** willResignActive: called when the router detaches this interactor. */
    public void h() {
    }

    /** Back press, children first (see o.d()); true when handled here. */
    public boolean d() {
        return false;
    }

    /** An error the activity could not place; true when this screen handled it. */
    public boolean b(Object error) {
        return false;
    }

    /** The activity's permission result; true when handled. */
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    /** The activity's result; true when handled. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** True between attach and detach. */
    public final boolean isAttached() {
        return lifecycleSubject.getValue() == InteractorEvent.ACTIVE;
    }

    /** ACTIVE when attached, INACTIVE when detached; replays the latest. */
    public final Observable<InteractorEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    /**
     * The scope ends at the next detach. Subscriptions made before the first attach also end at the
     * first detach (rather than failing at once).
     */
    @Override
    public CompletableSource requestScope() {
        Observable<InteractorEvent> events = lifecycleSubject.getValue() != null ? lifecycleSubject.skip(1) : lifecycleSubject;
        return events.filter(event -> event == InteractorEvent.INACTIVE).take(1).ignoreElements();
    }

    /** Called by the router when it is attached. */
    public void dispatchAttach(e_2 savedInstanceState) {
        lifecycleSubject.onNext(InteractorEvent.ACTIVE);
        a(savedInstanceState);
    }

    /** Called by the router when it is detached. */
    public void dispatchDetach() {
        h();
        lifecycleSubject.onNext(InteractorEvent.INACTIVE);
    }
}
