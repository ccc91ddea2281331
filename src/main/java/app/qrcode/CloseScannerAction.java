/*
 * Rx Action that looks up two widgets inside the given dialog view. It detaches the close button's
 * click listener and tells the QRScannerView to dispose its subscriptions.
 */
package app.qrcode;

import android.view.View;

import app.resources.ViewIds;

import io.reactivex.functions.Action;

import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.QRScannerView;

public final class CloseScannerAction implements Action {
    public final View dialogView;

    @Override
    public final void run() {
        ((BackImageView) this.dialogView.findViewById(ViewIds.dialogQRCodeScannerCloseBtn)).setOnClickListener((View.OnClickListener) null);
        ((QRScannerView) this.dialogView.findViewById(ViewIds.dialogQRCodeScannerImage)).disposeSubscriptions();
    }

    public CloseScannerAction(View dialogView) {
        this.dialogView = dialogView;
    }
}
