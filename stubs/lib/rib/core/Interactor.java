// Stand-in for the RIB framework's Interactor under the name lib.rib.core.Interactor: the same interactor as g0.m.b.c.h,
// with its calls under readable names (getPresenter, onAttach, onBackPressed, onRequestPermissionsResult).
package lib.rib.core;

public abstract class Interactor<P, R> extends g0.m.b.c.h<P, R> {

    public Interactor(dagger.Lazy<? extends P> presenter, dagger.Lazy<? extends R> router) {
        super(presenter, router);
    }

    public P getPresenter() {
        return e();
    }

    public R getRouter() {
        return f();
    }

    /** Called each time the router attaches this interactor. */
    public void onAttach(SavedInstanceState state) {
    }

    /** Back press; true when handled here. */
    public boolean onBackPressed() {
        return false;
    }

    /** The activity's permission result; true when handled. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    @Override
    public final void a(g0.m.b.c.e_2 savedInstanceState) {
        super.a(savedInstanceState);
        onAttach(new SavedInstanceState(savedInstanceState));
    }

    @Override
    public final boolean d() {
        return onBackPressed();
    }

    @Override
    public final boolean a(int requestCode, String[] permissions, int[] grantResults) {
        return onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
