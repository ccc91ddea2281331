/*
 * Sorts any Throwable from network, authentication or server calls into one ErrorType, and reads
 * the server's error code out of HTTP error bodies. toErrorType does the sorting: it checks
 * exception classes and HTTP status codes first, then falls back to resolveErrorMessage.
 * resolveErrorMessage reads the response body, parses it as JSON and keeps the body, code and
 * message in three small LRU caches keyed by the exception's hashCode. The alias functions and the
 * shouldLogOut, isUnauthorized and isNonRetryable checks all go through these two methods.
 */
package app.booking.map

import androidx.collection.LruCache
import app.api.error.LogOutException
import app.trip.rx.HttpLoggingInterceptor
import com.google.gson.Gson
import okhttp3.Headers
import okio.Buffer
import retrofit2.HttpException
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException

/**
 * None is the result when no branch of toErrorType matches; RequiredNotification and
 * RequiredServiceAndVehicle are never produced by toErrorType.
 */
enum class ErrorType {
    None,
    LogOut,
    FirebaseSessionExpired,
    Network,
    FirebaseAuth,
    ForceUpdate,
    NoDriver,
    LimitRequestTrip,
    BAN,
    RequiredNotification,
    RequiredServiceAndVehicle,
    ServiceInvalid,
    VehicleInvalid,
    PhoneBlockedByFirebase;

    companion object {

        /** The companion under the name the Java callers read (ErrorType.companion). */
        @JvmField
        val companion: Companion = this

        /** A 401 answer, or an error that ends the session (logout, expired Firebase session). */
        fun isUnauthorized(error: Throwable): Boolean =
            (error is HttpException && error.code() == 401) || toErrorType(error).let { it == LogOut || it == FirebaseSessionExpired }

        /** The server's error code (errorCode of the JSON body) of an HTTP error, else null. */
        fun errorCode(error: Throwable): String? = if (error is HttpException) resolveErrorMessage(error) else null

        /**
         * Aliases of errorCode with the same result; non-HTTP errors give null.
         */
        fun errorCodeOf(error: Throwable): String? = errorCode(error)
        fun getErrorCode(error: Throwable): String? = errorCode(error)
        fun codeOf(error: Throwable): String? = errorCode(error)
        fun getExceptionName(error: Throwable): String? = errorCode(error)
        fun errorName(error: Throwable): String? = errorCode(error)

        /**
         * Aliases of toErrorType with identical results.
         */
        fun typeOf(error: Throwable): ErrorType = toErrorType(error)
        fun getErrorType(error: Throwable): ErrorType = toErrorType(error)
        fun fromError(error: Throwable): ErrorType = toErrorType(error)
        fun from(error: Throwable): ErrorType = toErrorType(error)
        fun of(error: Throwable): ErrorType = toErrorType(error)

        /** Errors a background reload must not swallow: the ones that end the session. */
        fun shouldHandle(error: Throwable): Boolean = shouldLogOut(error)
        fun needsHandling(error: Throwable): Boolean = shouldLogOut(error)

        /** Errors a retry cannot mend: the session-ending ones and every 4xx answer. */
        fun isNonRetryable(error: Throwable): Boolean =
            shouldLogOut(error) || (error is HttpException && error.code() in 400..499)

        /**
         * Returns the cache in which resolveErrorMessage stores the JSON errorMessage; an
         * exception has an entry only after resolveErrorMessage has parsed a body carrying a
         * message.
         */
        fun getErrorMessageCache2(): LruCache<Int, String> = errorMessageCache

        val gson: Gson by lazy {
            g0.h.f.e_2().b().a()
        }

        /**
         * Values compared with the b field in toErrorType; a match makes that exception
         * FirebaseSessionExpired instead of FirebaseAuth.
         */
        val firebaseAuthExpiredCodeList by lazy {
            arrayListOf("ERROR_CREDENTIAL_ALREADY_IN_USE", "ERROR_SESSION_EXPIRED")
        }

        /**
         * Each cache holds at most 20 entries keyed by the exception's hashCode: raw body text,
         * parsed errorCode and parsed errorMessage.
         */
        val errorCodeCache by lazy { LruCache<Int, String>(20) }
        val errorBodyCache by lazy { LruCache<Int, String>(20) }
        val errorMessageCache by lazy { LruCache<Int, String>(20) }

        /**
         * Returns the errorCode of the JSON error body, or null when the body is missing, not
         * plain text, blank or unparsable. It checks the code cache first, then the body cache,
         * and reads the response body only when both miss.
         */
        fun resolveErrorMessage(error: HttpException): String? {
            var message: String? = errorCodeCache[error.hashCode()]
            if (message == null) {
                var body: String? = errorBodyCache[error.hashCode()]
                if (body == null) {
                    val responseBody = error.response()?.errorBody()

                    val bodyOfException = if (responseBody != null) {
                        val headers = error.response()?.raw()?.headers() ?: Headers.Builder().build()
                        HttpLoggingInterceptor.companion.readBody(headers, responseBody, true)
                    } else {
                        null
                    }

                    val buffer: Buffer? = bodyOfException?.first
                    // Only a buffer that isPlaintext accepts is decoded, using the Content-Type
                    // charset or UTF8 by default.
                    body = if (buffer != null && HttpLoggingInterceptor.companion.isPlaintext(buffer)) {
                        val charset: Charset = responseBody?.contentType()?.charset(HttpLoggingInterceptor.UTF8)
                            ?: HttpLoggingInterceptor.UTF8
                        try {
                            // Reading from a clone leaves the buffer itself unconsumed; a decoding
                            // failure gives a null body.
                            buffer.clone().readString(charset)
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }

                    // Only a non-null body is cached, so a missing or non-text body is read again
                    // on the next call.
                    if (body != null) {
                        errorBodyCache.put(error.hashCode(), body)
                    }
                }

                // A parse failure becomes null instead of propagating. A body without an errorCode
                // leaves message null, so nothing enters the code cache, though errorMessage may
                // still be cached.
                if (body != null && body.trim().isNotEmpty()) {
                    val json = try {
                        gson.fromJson(body, ErrorBody::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                    if (json != null) {
                        json.errorMessage?.let { errorMessageCache.put(error.hashCode(), it) }
                        message = json.errorCode
                    }
                }

                if (message != null) {
                    errorCodeCache.put(error.hashCode(), message)
                }
            }

            return message
        }

        /**
         * True for LogOut, FirebaseSessionExpired, ForceUpdate and BAN; shouldLogOutOf checks the
         * same four types on a TypedErrorState.
         */
        fun shouldLogOut(error: Throwable): Boolean {
            val err = toErrorType(error)
            return err == LogOut || err == FirebaseSessionExpired || err == ForceUpdate || err == BAN
        }

        fun shouldLogOutOf(state: ErrorState): Boolean {
            // Any ErrorState that is not a TypedErrorState makes this cast throw
            // ClassCastException.
            val typed = state as TypedErrorState
            return typed.type == LogOut || typed.type == FirebaseSessionExpired || typed.type == ForceUpdate || typed.type == BAN
        }

        /**
         * For a screen's error handler: an AppError whose type ends the session (logout, expired
         * session, forced update, ban) is left to the host activity; any other RouteListener is not.
         */
        fun shouldLogOutOf(error: RouteListener): Boolean = error is AppError && shouldLogOut(error.throwable)

        /** The errors a screen does not show itself: the ones shouldLogOutOf leaves to the host. */
        fun isIgnored(error: RouteListener): Boolean = shouldLogOutOf(error)

        /**
         * The first matching branch wins. Statuses 409, 426 and 417 are checked before the body is
         * read, so a 409 is LogOut whatever its errorCode. Example: a 404 whose body has errorCode
         * OverLimitException passes the status checks and the NoDriverAvailableException test,
         * then maps to LimitRequestTrip. resolveErrorMessage may run up to four times here; once
         * the first call has found a code, the rest are answered from the code cache.
         */
        fun toErrorType(error: Throwable): ErrorType {
            return when {
                error is g0.h.d.m.k -> FirebaseSessionExpired
                (error is g0.h.d.m.i && firebaseAuthExpiredCodeList.contains(error.b)) -> FirebaseSessionExpired
                error is LogOutException -> LogOut
                (error is HttpException && error.code() == 409) -> LogOut
                (error is HttpException && error.code() == 426) -> ForceUpdate
                (error is HttpException && error.code() == 417) -> BAN
                (error is HttpException && resolveErrorMessage(error) == "NoDriverAvailableException") -> NoDriver
                (error is HttpException && resolveErrorMessage(error) == "OverLimitException") -> LimitRequestTrip
                (error is HttpException && resolveErrorMessage(error) == "ServiceInvalidException") -> ServiceInvalid
                (error is HttpException && resolveErrorMessage(error) == "InvalidVehicleException") -> VehicleInvalid
                // Every java.net type listed here except URISyntaxException is an IOException
                // subclass, so these branches give the same result the IOException branch would;
                // URISyntaxException and TimeoutException need their own branches.
                error is BindException -> Network
                error is ConnectException -> Network
                error is HttpRetryException -> Network
                error is MalformedURLException -> Network
                error is NoRouteToHostException -> Network
                error is PortUnreachableException -> Network
                error is ProtocolException -> Network
                error is SocketException -> Network
                error is SocketTimeoutException -> Network
                error is UnknownServiceException -> Network
                error is URISyntaxException -> Network
                error is UnknownHostException -> Network
                error is IOException -> Network
                error is g0.h.d.h -> Network
                error is TimeoutException -> Network
                // Anything left unmatched yields None, for example a 500 answer whose body carries
                // no recognised code.
                error is g0.h.d.j -> PhoneBlockedByFirebase
                error is g0.h.d.m.i -> FirebaseAuth
                else -> None
            }
        }
    }

}
