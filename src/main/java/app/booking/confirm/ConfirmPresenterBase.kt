package app.booking.confirm

import android.view.View

/**
 * The view presenter the booking confirmation rests on: a g0.m.b.b.a.a whose view, built in the
 * base constructor before a subclass has its fields, is set up once in onViewCreated at its first
 * attach.
 */
abstract class ConfirmPresenterBase<V : View>(builder: g0.m.b.b.a.e.a) : g0.m.b.b.a.a<V>(builder) {
    private var createdView: V? = null

    /** The view was built; called once for it, before its first attach is handled. */
    open fun onViewCreated(view: V) {
    }

    override fun onViewAttachedToWindow(view: V) {
        if (createdView !== view) {
            createdView = view
            onViewCreated(view)
        }
        super.onViewAttachedToWindow(view)
    }
}
