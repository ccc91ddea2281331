package ribs.attach;

import android.view.ViewGroup;

/**
 * What a screen's view presenter inflates: the layout under its parent (and, with a name and a
 * fragment manager, under which name the view is cached). The screen framework's builder
 * (g0.m.b.b.a.e_2.a) under the name that the screens use.
 */
public class ViewParams extends g0.m.b.b.a.e_2.a {

    public ViewParams(ViewGroup parent, int containerId) {
        super(parent, containerId, null, null);
    }

    /**
     * Bits 4 and 8 of defaultsMask replace tag and fragmentManager with null.
     */
    public ViewParams(ViewGroup parent, int containerId, String tag, Object fragmentManager, int defaultsMask) {
        super(parent, containerId, tag, fragmentManager, defaultsMask);
    }
}
