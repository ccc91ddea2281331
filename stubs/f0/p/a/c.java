// Stand-in for androidx.fragment.app.DialogFragment under its renamed name f0.p.a.c (i_2 = the dialog, a(Bundle) = onCreateDialog, a(i, tag) = show).
package f0.p.a;

import android.app.Dialog;
import android.os.Bundle;

public class c extends androidx.fragment.app.DialogFragment {
    public Dialog i_2;

    public c() {
    }

    public Dialog a(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return a(savedInstanceState);
    }

    @Override
    protected void onDialogChanged(Dialog dialog) {
        i_2 = dialog;
    }

    public void a(i manager, String tag) {
        show(manager, tag);
    }
}
