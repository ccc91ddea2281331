package ribs.attach;

import android.view.View;

/**
 * A screen's view presenter (the screen framework's g0.m.b.b.a.a) built from ViewPresenter's own
 * ViewParams: the same layout, parent, name and fragment manager.
 */
public abstract class AttachedViewPresenter<V extends View> extends g0.m.b.b.a.a<V> {

    public AttachedViewPresenter(ViewPresenter.ViewParams params) {
        super(toBuilder(params));
    }

    public static g0.m.b.b.a.e_2.a toBuilder(ViewPresenter.ViewParams params) {
        if (params == null) {
            k0.t.c.i.a("params");
            throw null;
        }
        return new g0.m.b.b.a.e_2.a(params.parent, params.containerId, params.tag, params.fragmentManager);
    }
}
