// Stand-in for the R8 outline helper under its renamed name (lib.support.text.view.helper.MapEntryHelper): a view's text.
package lib.support.text.view.helper;

import android.widget.TextView;

public final class MapEntryHelper {
    private MapEntryHelper() {
    }

    /** The field's current text; name is the view's name for the null check. */
    public static String textOf(TextView view, String name) {
        if (view == null) {
            throw new NullPointerException(name);
        }
        return view.getText().toString();
    }
}
