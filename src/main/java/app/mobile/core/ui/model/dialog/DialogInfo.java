package app.mobile.core.ui.model.dialog;

/**
 * A dialog the DialogRouter shows; its key is what the dialog's presenter looks its settings up by
 * (for a queued dialog, the data it was queued with).
 */
public interface DialogInfo {
    Object getKey();
}
