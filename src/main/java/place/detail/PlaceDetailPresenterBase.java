// Own class missing from the first commit: the base that PlaceDetailView names as ViewPresenter<View> (a class there,
// with onViewCreated and observeView; ribs.attach.ViewPresenter is only the attach-callback interface). A screen
// presenter built from ViewParams (ribs.attach.BasePresenter).
package place.detail;

import android.view.View;

public abstract class PlaceDetailPresenterBase<V extends View> extends ribs.attach.BasePresenter<V> {
    private boolean created;

    public PlaceDetailPresenterBase(g0.m.b.b.a.e_2.a builder) {
        super(builder);
    }

    /**
     * Called once for the built view, before its first attach is handled: the view is built in the base
     * constructor, before a subclass has its fields, so this runs at the first attach instead.
     */
    public void onViewCreated(V view) {
    }

    @Override
    public void onViewAttachedToWindow(V view) {
        if (!created) {
            created = true;
            onViewCreated(view);
        }
        super.onViewAttachedToWindow(view);
    }

    /** The view, emitted once built. */
    public i0.d.h<V> observeView() {
        return c();
    }
}
