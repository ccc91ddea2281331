/*
 * Runnable that dismisses the ProgressDialog held by a ProgressDialogHolder and clears that
 * reference, so a second run finds null and does nothing. If dismiss throws, the reference is
 * still cleared and the exception is dropped.
 */
package app.progress;

public class DismissDialogTask implements Runnable {
    public final ProgressDialogHolder holder;

    public DismissDialogTask(ProgressDialogHolder progressDialogHolder) {
        this.holder = progressDialogHolder;
    }

    @Override
    public void run() {
        try {
            if (this.holder.dialog != null) {
                this.holder.dialog.dismiss();
                this.holder.dialog = null;
                // The callback is read but never invoked.
                ProgressDialogHolder.Callback callback = this.holder.callback;
            }
        } catch (Exception e) {
            this.holder.dialog = null;
        }
    }
}
