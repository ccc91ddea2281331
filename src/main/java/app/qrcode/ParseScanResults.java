/*
 * switchMap step that turns a list of unseen scanned strings into the Observable<Unit> from
 * QrScanDialog.resolveResult. Each string is parsed with Gson into a ScanResult, and the first
 * non-null result is resolved together with its raw string. Strings that throw are logged and
 * added to seen, which makes later passes filter them out.
 */
package app.qrcode;

import com.google.gson.Gson;

import app.data.entity.LogEntry;
import app.trip.rx.Logger;
import app.trip.rx.Logger2;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ParseScanResults<T, R> implements Function {
    public final Logger2 logger;
    public final Set seen;
    public final QrScanDialog.ScanRequestSource callback;

    @Override
    public Object apply(Object o) {
        Iterable items = (List) o;
        Gson gson = new Gson();

        // Resolves the first value that parses; values that fail are remembered as seen
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            QrScanDialog.ScanResult scan;
            try {
                scan = gson.fromJson(value, QrScanDialog.ScanResult.class);
            } catch (Throwable e) {
                if (this.logger != null) {
                    String message = "value = " + value;
                    ((Logger) this.logger).logNonFatal("QR_CODE", message, e);
                }

                // This error is recorded whether or not a logger was supplied.
                LogEntry.companion.log(LogEntry.ERROR, "QR Code Error: " + e + ", value = " + value, null, 2);
                scan = null;
            }

            if (scan != null) {
                return QrScanDialog.instance.resolveResult(scan, value, this.seen, this.callback, this.logger);
            }
            // Reached for strings that threw or that Gson parsed to null, such as an empty string.
            this.seen.add(value);
        }

        // Passing a null value means this path adds nothing to seen in resolveResult.
        return QrScanDialog.instance.resolveResult(null, null, this.seen, this.callback, this.logger);
    }

    public ParseScanResults(Logger2 logger, Set seen, QrScanDialog.ScanRequestSource callback) {
        this.logger = logger;
        this.seen = seen;
        this.callback = callback;
    }
}
