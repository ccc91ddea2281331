/*
 * Consumer of lifecycle states. For each state it passes the activity's camera provider future to
 * the presenter's closeFuture, then moves the presenter's lifecycle registry to that state.
 */
package app.camera.preview;

public final class LifecycleStateConsumer<T> implements i0.d.v.e_2 {

    public final CameraPresenter presenter;
    public final f0.p.a.d activity;

    @Override
    public void accept(Object o) {
        // The cast assumes every emitted value is an f0.s.e_2.b; anything else throws
        // ClassCastException.
        f0.s.e_2.b state = (f0.s.e_2.b) o;
        CameraPresenter presenter = LifecycleStateConsumer.this.presenter;
        CameraPresenter.access$closeFuture(presenter, f0.f.c.c.a(LifecycleStateConsumer.this.activity));
        presenter.getLifecycleRegistry().a(state);
    }

    public LifecycleStateConsumer(CameraPresenter presenter, f0.p.a.d activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
