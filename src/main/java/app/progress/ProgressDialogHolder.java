/*
 * Keeps a ProgressDialog, a Callback slot and a Handler; new Handler() binds to the constructing
 * thread's Looper. dismissDialog dismisses the dialog and clears the field, even when dismiss
 * throws, so repeat calls do nothing.
 */
package app.progress;

import android.app.ProgressDialog;
import android.os.Handler;

public class ProgressDialogHolder {
    public Callback callback;
    public ProgressDialog dialog;
    public Handler handler = new Handler();

    public interface Callback {
    }

    public void dismissDialog() {
        try {
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.dialog = null;
        }
    }
}
