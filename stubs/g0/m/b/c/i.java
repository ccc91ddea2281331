// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.c.i): an interactor that is a screen on a back stack of the
// path navigator. While attached it is registered on its stack (stack name, screen name); the stack then tells it the
// child the top path names after it (a(e_2, String, Object, Map)) and asks for its state when the path moves on.
// i() is its didBecomeActive; j() is its stack.
package g0.m.b.c;

import java.util.Map;

import g0.m.b.c.t.a;
import g0.m.b.c.t.f;

public abstract class i<P, R> extends h<P, R> implements f {

    private final dagger.Lazy<? extends a> navigationLazy;
    /** The back stack this screen is on, e.g. "MAIN". */
    public final String stackName;
    /** This screen's path segment, e.g. "ROOT" or "SPLASH". */
    public final String screenName;

    public i(dagger.Lazy<? extends P> presenter, dagger.Lazy<? extends R> router, dagger.Lazy<? extends a> navigation,
             String stackName, String screenName) {
        super(presenter, router);
        this.navigationLazy = navigation;
        this.stackName = stackName;
        this.screenName = screenName;
    }

    /** The navigator. */
    public final a navigator() {
        return navigationLazy.get();
    }

    /** This screen's back stack. */
    public a.d j() {
        return navigationLazy.get().b(stackName);
    }

    /** didBecomeActive of a screen; runs before the screen is registered on its stack. */
    public void i() {
    }

    @Override
    public void a(e_2 savedInstanceState) {
        super.a(savedInstanceState);
        i();
    }

    /** The top path reached this screen (see t.f). */
    @Override
    public void a(e_2 bundle, String child, Object data, Map<String, String> params) {
    }

    /** Keeps the state it was given; screens override to save theirs. */
    @Override
    public Object a(Object savedState) {
        return savedState;
    }

    @Override
    public void dispatchAttach(e_2 savedInstanceState) {
        super.dispatchAttach(savedInstanceState);
        if (isAttached()) {
            j().a(screenName, this);
        }
    }

    @Override
    public void dispatchDetach() {
        if (navigationLazy != null) {
            j().a(screenName);
        }
        super.dispatchDetach();
    }
}
