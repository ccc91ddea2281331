/*
 * Logs a failed booking sound download and recovers with a single ValuePair(true, null), so the
 * stream goes on instead of ending with the error.
 */
package app.trip.rx;

import app.logging.AppLogger;
import app.data.entity.LogEntry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class SoundDownloadErrorHandler(private val downloadTask: SoundDownloadMapper<*, *>) :
    Function<Throwable, Observable<out Any>> {
    override fun apply(error: Throwable): Observable<out Any> {
        (downloadTask.logger as AppLogger?)?.logError("SOUND", "Download Booking Sound Error", error)
        LogEntry.log("Download Booking Sound Error", error)
        return Observable.just(ValuePair(true, null))
    }
}
