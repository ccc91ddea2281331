package app.trip.rx.qr

import android.view.View
import app.call.ErrorDispatcher
import app.qrcode.QrScanDialog
import app.trip.rx.Logger2
import io.reactivex.disposables.Disposable

/** The QR code scanner over a screen (QrScanDialog): disposing the result closes it. */
object QrCodeDialog {
    @JvmStatic
    fun show(view: View, logger: Logger2, source: QrScanDialog.ScanRequestSource, errorManager: ErrorDispatcher): Disposable =
        QrScanDialog.show(view, logger, source, errorManager)
}
