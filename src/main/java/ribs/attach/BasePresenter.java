package ribs.attach;

import android.view.View;

/**
 * A screen's view presenter: the screen framework's one (g0.m.b.b.a.a), built from ViewParams.
 */
public abstract class BasePresenter<V extends View> extends g0.m.b.b.a.a<V> {

    public BasePresenter(g0.m.b.b.a.e_2.a builder) {
        super(builder);
    }
}
