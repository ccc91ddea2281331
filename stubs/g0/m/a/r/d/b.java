// Stand-in for AutoDispose's AndroidLifecycleScopeProvider under its renamed name (g0.m.a.r.d.b): the scope of an
// androidx LifecycleOwner, ended by the event that matches the current one.
package g0.m.a.r.d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class b implements g0.m.a.p {
    private final Lifecycle lifecycle;
    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    private b(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.INITIALIZED) {
            events.onNext(Lifecycle.Event.ON_CREATE);
        } else if (state == Lifecycle.State.CREATED) {
            events.onNext(Lifecycle.Event.ON_CREATE);
        } else if (state == Lifecycle.State.STARTED) {
            events.onNext(Lifecycle.Event.ON_START);
        } else if (state == Lifecycle.State.RESUMED) {
            events.onNext(Lifecycle.Event.ON_RESUME);
        } else {
            events.onNext(Lifecycle.Event.ON_DESTROY);
        }
        // Here the lifecycle observer is added once, when the provider is built, and is never
        // removed, with no main-thread check. AutoDispose's own provider adds its observer only
        // when lifecycle() is subscribed, and reports an error off the main thread.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> events.onNext(event));
    }

    /** from */
    public static b a(LifecycleOwner owner) {
        return new b(owner.getLifecycle());
    }

    public Observable<Lifecycle.Event> lifecycle() {
        return events.hide();
    }

    public Lifecycle.Event peekLifecycle() {
        // This gives the last event seen, which can be stale. AutoDispose's own peekLifecycle
        // first fills in the event for the lifecycle's current state.
        return events.getValue();
    }

    public g0.m.a.s.d<Lifecycle.Event> correspondingEvents() {
        return event -> {
            switch (event) {
                case ON_CREATE:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                default:
                    throw new g0.m.a.s.e_2("Lifecycle has ended! Last event was " + event);
            }
        };
    }

    @Override
    public CompletableSource requestScope() {
        return g0.m.a.s.h.a(this);
    }
}
