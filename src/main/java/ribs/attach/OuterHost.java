package ribs.attach;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the views that are out of their parents while a transition runs; ViewRemover takes a view
 * off this list once it has been detached.
 */
public class OuterHost {
    public final List<View> outer = new ArrayList<>();
}
