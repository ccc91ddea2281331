// The app's DialogObservable under its restored name l0.a.a.DialogObservable (the same as l0.a.a.a).
package l0.a.a;

import android.app.Dialog;

public class DialogObservable extends a {
    public DialogObservable(Dialog dialog, Object value, int mask) {
        super(dialog, value, mask);
    }

    public DialogObservable(Dialog dialog) {
        super(dialog);
    }
}
