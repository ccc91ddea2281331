/*
 * Callable run by defer in showScanner. It inflates the scanner layout and wires the close button
 * to DismissClickListener and the logger into QRScannerView, then sets the layout as a
 * FullScreenDialog's content. The dialog subscription goes into QrScanDialog.scanSubscription, and
 * the scanner's result stream becomes the deferred source.
 */
package app.qrcode;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.trip.rx.Logger2;
import app.trip.rx.DialogHelper.FullScreenDialog;

import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.QRScannerView;

public final class ShowScannerCallable<V> implements Callable {
    public final View view;
    public final Logger2 logger;

    @Override
    public Object call() {
        // The layout is inflated without a parent, using the host view's context.
        View dialogView = LayoutInflater.from(this.view.getContext()).inflate(LayoutResources.dialog_qr_code_scanner, null);
        ((BackImageView) dialogView.findViewById(ViewIds.dialogQRCodeScannerCloseBtn)).setOnClickListener(DismissClickListener.instance);
        ((QRScannerView) dialogView.findViewById(ViewIds.dialogQRCodeScannerImage)).setLogger(this.logger);
        Context context = this.view.getContext();
        Dialog dialog = new FullScreenDialog(context, 0);
        dialog.setContentView(dialogView);
        // Releases the scanner when the dialog closes
        i0.d.o dialogEvents = new l0.a.a.a(dialog, null, 2).a(AndroidSchedulers.mainThread()).a(new CloseScannerAction(dialogView));
        Object proxy = dialogEvents.a(g0.h.d.m.f0.a.a1.a(ViewScopeProvider.from(this.view)));
        // This overwrites any earlier session's value, which DismissClickListener and
        // DisposeScanAction then dispose.
        QrScanDialog.scanSubscription = ((g0.m.a.q) proxy).a();
        // Every list this stream emits feeds the combineLatest in showScanner.
        return ((QRScannerView) dialogView.findViewById(ViewIds.dialogQRCodeScannerImage)).getResult();
    }

    public ShowScannerCallable(View view, Logger2 logger) {
        this.view = view;
        this.logger = logger;
    }
}
