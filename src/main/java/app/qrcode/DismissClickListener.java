/*
 * Close-button handler that disposes QrScanDialog.scanSubscription if one is set and still live;
 * otherwise a click does nothing.
 */
package app.qrcode;

import android.view.View;

import io.reactivex.disposables.Disposable;

public final class DismissClickListener implements View.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(View view) {
        Disposable subscription = QrScanDialog.scanSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
