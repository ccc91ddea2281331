/*
 * A logging contract with debug, info, error, non-fatal and named-event methods; every tag,
 * message, throwable and params argument may be null.
 */
package app.trip.rx;

interface Logger {
    fun logDebug(tag: String?, msg: String?)

    fun logInfo(tag: String?, msg: String?)

    fun log(tag: String?, msg: String?)

    fun log(tag: String?, msg: String?, th: Throwable?)

    fun logError(th: Throwable?)

    fun logError(tag: String?, msg: String?)

    fun logError(tag: String?, msg: String?, th: Throwable?)

    fun logNonFatal(tag: String?, msg: String?, th: Throwable?)

    fun logEvent(name: String?, params: Map<String, String>?)
}
