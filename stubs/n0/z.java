// Stand-in for okhttp3.OkHttpClient under its renamed name (n0.z), with its Builder (z.a): hands on to a real client.
package n0;

import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class z {
    public final okhttp3.OkHttpClient real;

    public z(a builder) {
        if (builder.u != null) {
            builder.real.certificatePinner(builder.u);
        }
        real = builder.real.build();
    }

    /** OkHttpClient.Builder; u is its certificate pinner. */
    public static final class a {
        public okhttp3.CertificatePinner u;
        final okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();

        /** addInterceptor */
        public a a(okhttp3.Interceptor interceptor) {
            real.addInterceptor(interceptor);
            return this;
        }

        /** sslSocketFactory */
        public a a(SSLSocketFactory factory, X509TrustManager trustManager) {
            real.sslSocketFactory(factory, trustManager);
            return this;
        }

        /** sslSocketFactory */
        @SuppressWarnings("deprecation")
        public a a(SSLSocketFactory factory) {
            real.sslSocketFactory(factory);
            return this;
        }

        /** connectTimeout */
        public a a(long timeout, TimeUnit unit) {
            real.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public a b(long timeout, TimeUnit unit) {
            real.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public a c(long timeout, TimeUnit unit) {
            real.writeTimeout(timeout, unit);
            return this;
        }
    }
}
