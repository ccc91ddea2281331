/*
 * Adds fixed app headers and any entries from the headers map to outgoing requests, for both
 * OkHttp and gRPC. For OkHttp, intercept copies the request into a builder and adds the headers
 * through BuilderHeaderSetter. It then hands a ChainWrapper holding the rebuilt request to a
 * logging interceptor. For gRPC, interceptCall wraps the new call so the same headers go into its
 * Metadata before it starts. The HeaderSetter interface lets both paths share addAppHeaders and
 * addCustomHeaders.
 */
package app.trip.rx;

import androidx.collection.ArrayMap;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.net.Socket;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppInitializer;

class HeaderInterceptor(
    private val initializer: AppInitializer,
    private val configuration: AppConfiguration
) : Interceptor, ClientInterceptor {
    /**
     * The device id is read from the initializer once, on first use, and reused for every later
     * request.
     */
    private val deviceId: String by lazy {
        initializer.getDeviceId()
    }
    /**
     * Callers can fill this mutable map. Its entries are added after the app headers on each
     * request, so a change takes effect from the next request on.
     */
    val headers: ArrayMap<String, String> by lazy { ArrayMap<String, String>() }
    private val httpLoggingInterceptor by lazy { HttpLoggingInterceptor(initializer.isLoggingInterceptor()) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().method(request.method(), request.body())
        val headerSetter = BuilderHeaderSetter(builder)
        addAppHeaders(headerSetter)
        addCustomHeaders(headerSetter)
        // The wrapper lets the logging interceptor see the rebuilt request, while proceeding still
        // goes through the original chain.
        return httpLoggingInterceptor.intercept(ChainWrapper(chain, builder.build()))
    }

    /**
     * These headers use addHeader, so OkHttp appends to a header of the same name already on the
     * request rather than replacing it.
     */
    private fun addAppHeaders(headerSetter: HeaderSetter) {
        headerSetter.addHeader("x-app-id", configuration.applicationId)
        headerSetter.addHeader("x-app-version", configuration.versionName)
        headerSetter.addHeader("x-device-id", deviceId)
        headerSetter.addHeader("x-platform", "android")
        headerSetter.addHeader("x-build-version", configuration.versionCode)
    }

    /**
     * These hooks run around the custom headers on the gRPC path only and do nothing here.
     */
    fun onStart() {

    }

    fun onEnd() {

    }

    fun addCustomHeaders(headerSetter: HeaderSetter) {
        // Entries whose key or value is null are skipped.
        headers.forEach { (key, value) ->
            if (key != null && value != null) {
                headerSetter.addHeader(key, value)
            }
        }
    }

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        channel: Channel?
    ): ClientCall<ReqT, RespT> {
        return object :
            ClientInterceptors.CheckedForwardingClientCall<ReqT, RespT>(
                channel?.newCall(method, callOptions)
            ) {
            /**
             * This runs before the delegate starts, so the headers are in the Metadata sent with
             * the call. A null Metadata gets no headers, but the call still starts.
             */
            @Throws(Exception::class)
            override fun checkedStart(
                responseListener: ClientCall.Listener<RespT>?,
                headers: Metadata?
            ) {
                headers?.also {
                    val headerSetter = MetadataHeaderSetter(it)
                    addAppHeaders(headerSetter)
                    onStart()
                    addCustomHeaders(headerSetter)
                    onEnd()
                }

                delegate().start(responseListener, headers)
            }
        }
    }


    /**
     * This chain reports the given request, or the origin's request when that is null, and
     * forwards every other call to the origin.
     */
    private class ChainWrapper(
        private val origin: Interceptor.Chain,
        private val request: Request?
    ) : Interceptor.Chain {
        override fun request(): Request =
            request ?: origin.request()

        /**
         * It proceeds with whatever request the caller passes, not the stored one.
         */
        override fun proceed(request: Request): Response = origin.proceed(request)

        // The logging interceptor needs a connection even when the origin has none
        override fun connection(): Connection? = origin.connection() ?: NullResponse()

        override fun call(): Call = origin.call()

        override fun writeTimeoutMillis(): Int = origin.writeTimeoutMillis()

        override fun withWriteTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
            return origin.withWriteTimeout(timeout, unit)
        }

        override fun withReadTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
            return origin.withReadTimeout(timeout, unit)
        }

        override fun withConnectTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
            return origin.withConnectTimeout(timeout, unit)
        }

        override fun readTimeoutMillis(): Int = origin.readTimeoutMillis()


        override fun connectTimeoutMillis(): Int = origin.connectTimeoutMillis()

    }

    /**
     * A connection whose socket, handshake, protocol and route are all null, returned when the
     * origin chain has no connection.
     */
    private class NullResponse : Connection {
        override fun socket(): Socket? {
            return null
        }

        override fun handshake(): Handshake? {
            return null
        }

        override fun protocol(): Protocol? {
            return null
        }

        override fun route(): Route? {
            return null
        }

    }

    private class BuilderHeaderSetter(private val builder: Request.Builder) : HeaderSetter {
        override fun addHeader(key: String, value: String) {
            builder.addHeader(key, value)
        }
    }

    /**
     * Builds one key per header with gRPC's ASCII string marshaller.
     */
    private class MetadataHeaderSetter(private val metadata: Metadata) : HeaderSetter {
        override fun addHeader(key: String, value: String) {
            metadata.put(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER), value)
        }

    }

    interface HeaderSetter {
        fun addHeader(key: String, value: String)
    }
}
