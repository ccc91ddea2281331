// Stand-in for retrofit2.Retrofit under its renamed name (p0.d0), with its Builder (d0.b): hands on to a real
// Retrofit.
package p0;

import java.util.ArrayList;
import java.util.List;

public final class d0 {
    public final retrofit2.Retrofit real;

    d0(retrofit2.Retrofit real) {
        this.real = real;
    }

    /** create */
    public <T> T a(Class<T> service) {
        return real.create(service);
    }

    /** Retrofit.Builder; d and e are its converter and call adapter factory lists. */
    public static final class b {
        public final List<j.a> d = new ArrayList<>();
        public final List<c.a> e = new ArrayList<>();
        private final retrofit2.Retrofit.Builder real = new retrofit2.Retrofit.Builder();

        /** baseUrl */
        public b a(String baseUrl) {
            real.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b a(okhttp3.OkHttpClient client) {
            real.client(client);
            return this;
        }

        /** build */
        public d0 a() {
            for (j.a f : d) {
                real.addConverterFactory(f);
            }
            for (c.a f : e) {
                real.addCallAdapterFactory(f);
            }
            return new d0(real.build());
        }
    }
}
