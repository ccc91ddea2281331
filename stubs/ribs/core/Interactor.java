// Stand-in for the screen framework's Interactor under the name ribs.core.Interactor (the same interactor as g0.m.b.c.h, with
// its calls under readable names): getPresenter(), getRouter(), didBecomeActive(state), willResignActive(),
// handleBackPress().
package ribs.core;

public abstract class Interactor<P, R> extends g0.m.b.c.h<P, R> {

    public Interactor(dagger.Lazy<? extends P> presenter, dagger.Lazy<? extends R> router) {
        super(presenter, router);
    }

    public Interactor() {
        super();
    }

    public P getPresenter() {
        return e();
    }

    public R getRouter() {
        return f();
    }

    @Override
    public void a(g0.m.b.c.e_2 savedInstanceState) {
        super.a(savedInstanceState);
        didBecomeActive(savedInstanceState != null ? new InteractorState(savedInstanceState.a) : null);
    }

    @Override
    public void h() {
        super.h();
        willResignActive();
    }

    @Override
    public boolean d() {
        return handleBackPress();
    }

    @Override
    public boolean b(Object error) {
        return handleError(error);
    }

    public void didBecomeActive(InteractorState savedInstanceState) {
    }

    public void willResignActive() {
    }

    public boolean handleBackPress() {
        return false;
    }

    public boolean handleError(Object error) {
        return false;
    }
}
