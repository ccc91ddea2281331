// Stand-in for the screen framework's Router under the name ribs.core.RouterProvider (the same router as g0.m.b.c.o, with
// its calls under readable names): children, attachRouter(child), detachRouter(child), handleBackPress().
package ribs.core;

import java.util.List;

public class RouterProvider<I> extends g0.m.b.c.o<I> {

    /** The attached children (the same list as a_4). */
    public final List<g0.m.b.c.o<?>> children = a_4;

    public RouterProvider(I interactor) {
        super(interactor);
    }

    /** Attaching goes through attachRouter when the child is one of these, so overrides of it run. */
    @Override
    public void a(g0.m.b.c.o<?> child) {
        if (child instanceof RouterProvider) {
            attachRouter((RouterProvider<?>) child);
        } else {
            super.a(child);
        }
    }

    /** Attaches the child and makes its interactor active. */
    public void attachRouter(RouterProvider<?> child) {
        super.a(child);
    }

    /** Detaches the child (its interactor and those of its children resign). */
    public void detachRouter(g0.m.b.c.o<?> child) {
        b(child);
    }

    /** The back press, newest child first. */
    public boolean handleBackPress() {
        return d();
    }

    /** The interactor this router owns. */
    public final I getInteractor() {
        return interactor();
    }
}
