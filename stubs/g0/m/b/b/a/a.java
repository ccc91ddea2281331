// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.b.a.a): the base of the view presenters. It builds its view
// from the builder (layout under the parent), emits it through c(), and forwards the view's window attach/detach to
// onViewAttachedToWindow / onViewDetachedFromWindow, whose base forms call a(view) / b(view).
package g0.m.b.b.a;

import android.view.View;

import io.reactivex.subjects.BehaviorSubject;

public abstract class a<V extends View> {

    private final BehaviorSubject<V> viewSubject = BehaviorSubject.create();
    private final BehaviorSubject<com.google.common.base.Optional<V>> attachedSubject =
            BehaviorSubject.createDefault(g0.h.b.a.Optional.<V>a(null));
    private final e.a viewBuilder;

    /** Builds the view now from the builder. */
    public a(e.a builder) {
        this.viewBuilder = builder;
        if (builder != null) {
            @SuppressWarnings("unchecked")
            V view = (V) builder.inflate();
            emitView(view);
        }
    }

    /** For presenters that set their view later (emitView). */
    public a() {
        this((e.a) null);
    }

    /** The builder this presenter was made from, or null. */
    public final e.a viewBuilder() {
        return viewBuilder;
    }

    /** Sets (or replaces) the view this presenter drives and emits it. */
    public final void emitView(V view) {
        if (view == null) {
            return;
        }
        view.addOnAttachStateChangeListener(new AttachListener<>(this));
        viewSubject.onNext(view);
        if (view.isAttachedToWindow()) {
            dispatchAttached(view);
        }
    }

    /** The view, or null before it is built. */
    public final V currentView() {
        return viewSubject.getValue();
    }

    /** The view, emitted once built (and again if it is replaced). */
    public i0.d.h<V> c() {
        return i0.d.Observable.w(viewSubject.hide());
    }

    /** The view, emitted once built: c() under the name the Kotlin screens call. */
    public i0.d.h<V> viewObservable() {
        return c();
    }

    /** The view while it is attached to the window, absent while it is not. */
    public i0.d.h<com.google.common.base.Optional<V>> a() {
        return i0.d.Observable.w(attachedSubject.hide());
    }

    /** The view was attached to the window. */
    public void onViewAttachedToWindow(V view) {
        a(view);
    }

    /** The view was detached from the window. */
    public void onViewDetachedFromWindow(V view) {
        b(view);
    }

    final void dispatchAttached(V view) {
        attachedSubject.onNext(g0.h.b.a.Optional.a(view)); // the renamed Optional: callers cast to it or to Guava's
        onViewAttachedToWindow(view);
    }

    final void dispatchDetached(V view) {
        onViewDetachedFromWindow(view);
        attachedSubject.onNext(g0.h.b.a.Optional.<V>a(null));
    }

    /** The view is attached to the window: bind it here (onAttach and bind are its other names). */
    public void a(V view) {
        onAttach(view);
        bind(view);
    }

    /** a(view) under the name some screens override. */
    public void onAttach(V view) {
    }

    /** a(view) under the name some Kotlin screens override. */
    public void bind(V view) {
    }

    /** The view is detached from the window. */
    public void b(V view) {
    }

    /** Hands window attach/detach of the view to the presenter while it lives. */
    private static final class AttachListener<V extends View> implements View.OnAttachStateChangeListener {
        private final java.lang.ref.WeakReference<g0.m.b.b.a.a<V>> presenterRef;

        AttachListener(g0.m.b.b.a.a<V> presenter) {
            this.presenterRef = new java.lang.ref.WeakReference<>(presenter);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(View view) {
            g0.m.b.b.a.a<V> presenter = presenterRef.get();
            if (presenter != null) {
                presenter.dispatchAttached((V) view);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(View view) {
            g0.m.b.b.a.a<V> presenter = presenterRef.get();
            if (presenter != null) {
                presenter.dispatchDetached((V) view);
            }
        }
    }
}
