/*
 * Action that disposes QrScanDialog.scanSubscription when it is set and live. showScanner runs it
 * from doFinally, so the dialog subscription ends with the scan pipeline.
 */
package app.qrcode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class DisposeScanAction implements Action {
    public static final DisposeScanAction instance = new DisposeScanAction();

    @Override
    public final void run() {
        Disposable subscription = QrScanDialog.scanSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
