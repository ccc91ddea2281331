// Stand-in for com.uber.rib.core.ViewRouter under its renamed name g0.m.b.c.r: a router built with its view (h_3).
// The parent places the view (the app's RouterUtil view containers add and remove it in the parent view group).
package g0.m.b.c;

import android.view.View;

public class r<V extends View, I> extends o<I> implements g {

    /** The view of this router. */
    public final V h_3;

    public r(V view, I interactor) {
        super(interactor);
        this.h_3 = view;
    }

    @Override
    public View routerView() {
        return h_3;
    }
}
