/*
 * Runs a QR scan session over a view. showScanner defers building the scanner dialog until
 * subscription, then sends each scanned list through a pipeline. The pipeline drops strings in the
 * session's seen set, admits one non-empty list at a time and parses it. resolveResult then turns
 * the parsed code into a ScanRequestSource call or a five-second delay. Each inner emission
 * reopens the gate and replays the latest list.
 */
package app.qrcode;

import android.view.View;

import app.call.ErrorDispatcher;
import app.data.entity.LogEntry;
import app.trip.rx.Logger;
import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrScanDialog {
    /**
     * Static slot for the open dialog's subscription. ShowScannerCallable writes it, and
     * DismissClickListener and DisposeScanAction dispose it; a second session overwrites it.
     */
    public static Disposable scanSubscription;
    public static final QrScanDialog instance = new QrScanDialog();

    public final Disposable showScanner(View view, Logger2 logger, ScanRequestSource callback, ErrorDispatcher errorManager) {
        // State for one session, shared by the stages: seen holds strings to filter out, and
        // scanned blocks new lists while one is being resolved.
        Set<String> seen = new LinkedHashSet<>();
        AtomicBoolean scanned = new AtomicBoolean(false);
        // Starting with a value lets combineLatest emit on the scanner's first list instead of
        // waiting for a reset.
        BehaviorSubject<Unit> resetSubject = BehaviorSubject.createDefault(Unit.INSTANCE);
        // defer runs ShowScannerCallable, and so builds the dialog, on each subscription rather
        // than when showScanner is called.
        Observable scannerResults = Observable.defer(new ShowScannerCallable(view, logger));
        // switchMap drops an unfinished resolution if a newer list is admitted. doFinally disposes
        // the dialog subscription when the pipeline completes, fails or is disposed.
        Observable results = Observable.combineLatest(scannerResults, resetSubject, PairCombiner.instance)
                .map(ExtractItemsMapper.instance)
                .map(new FilterScannedMapper(seen))
                .filter(new NotEmptyFilter(scanned))
                .switchMap(new ParseScanResults(logger, seen, callback))
                .doFinally(DisposeScanAction.instance);
        Object proxy = results.as(g0.h.d.m.f0.a.a1.a(ViewScopeProvider.from(view)));
        Disposable disposable = ((ObservableSubscribeProxy) proxy).subscribe(
                new ResetScanConsumer(scanned, resetSubject),
                ErrorDispatcher.createErrorConsumerDefault(errorManager, false, 1));
        return disposable;
    }

    /**
     * A "RequestCode" entity with a request code calls fetchRequest, and a "CounterTripId" entity
     * with a trip id calls fetchCounterTrip. Any other case with a raw value is logged and marked
     * seen. The delay is passed to either callback and is also the fallback result.
     */
    public final Observable<Unit> resolveResult(QrScanDialog.ScanResult result, String value, Set<String> seen, ScanRequestSource callback, Logger2 logger) {
        Function0 delay = DelayAfterFiveSeconds.instance;
        Observable<Unit> callbackClosure = null;
        String entity = i0.b.d.d.d(result != null ? result.getEntity() : null);
        ScanData data;
        String requestCode = i0.b.d.d.d(result != null && (data = result.getData()) != null ? data.getRequestCode() : null);
        Long servicesValue;
        long services;
        // A missing data object or services value gives 0.
        if (result != null && (data = result.getData()) != null && (servicesValue = data.getServices()) != null) {
            services = servicesValue;
        } else {
            services = 0L;
        }
        String tripId = i0.b.d.d.d(result != null && (data = result.getData()) != null ? data.getTripId() : null);
        if (requestCode != null && "RequestCode".equals(entity)) {
            callbackClosure = callback.fetchRequest(requestCode, services, delay);
        } else if (tripId != null && "CounterTripId".equals(entity)) {
            callbackClosure = callback.fetchCounterTrip(tripId, delay);
        } else if (value != null) {
            // Unrecognised codes are reported and remembered so they are skipped next time
            if (logger != null) {
                String message = "value = " + value;
                Throwable failure = new QrScanDialog.ScanFailure();
                ((Logger) logger).logNonFatal("QR_CODE", message, failure);
            }

            LogEntry.companion.log(LogEntry.ERROR, "QR Code Error, value = " + value, null, 2);
            seen.add(value);
        }

        // This branch is also taken when a callback returns null, so switchMap always gets an
        // Observable.
        if (callbackClosure == null) {
            callbackClosure = (Observable<Unit>) delay.invoke();
        }
        return callbackClosure;
    }

    /**
     * Gson target for a scanned code: the JSON keys "entity" and "data" fill these fields, and
     * absent keys stay null.
     */
    public static final class ScanResult {
        @Expose
        @SerializedName("entity")
        public String entity = null;
        @Expose
        @SerializedName("data")
        public ScanData data = null;

        public final ScanData getData() {
            return this.data;
        }

        public final String getEntity() {
            return this.entity;
        }
    }

    public static final class ScanData {
        @Expose
        @SerializedName("requestCode")
        public String requestCode;
        @Expose
        @SerializedName("services")
        public Long services;
        @Expose
        @SerializedName("tripId")
        public String tripId;

        public final String getRequestCode() {
            return this.requestCode;
        }

        public final Long getServices() {
            return this.services;
        }

        public final String getTripId() {
            return this.tripId;
        }
    }

    /**
     * Each returned Observable becomes the inner stream of the switchMap, and each of its
     * emissions resets the scan gate.
     */
    public interface ScanRequestSource {
        Observable<Unit> fetchRequest(String requestCode, long services, Function0<? extends Observable<Unit>> fallback);

        Observable<Unit> fetchCounterTrip(String tripId, Function0<? extends Observable<Unit>> fallback);
    }

    public static final class ScanFailure extends RuntimeException {
    }

    /** Opens the scanner over the view (instance.showScanner); disposing the result closes it. */
    public static Disposable show(View view, Logger2 logger, ScanRequestSource callback, ErrorDispatcher errorManager) {
        return instance.showScanner(view, logger, callback, errorManager);
    }
}
