// Stand-in for com.google.gson.JsonDeserializationContext under its renamed name (g0.h.f.h).
package g0.h.f;

public interface h extends com.google.gson.JsonDeserializationContext {
    /** The real context under this name. */
    static h w(final com.google.gson.JsonDeserializationContext real) {
        if (real == null || real instanceof h) {
            return (h) real;
        }
        return new h() {
            @Override
            public <T> T deserialize(com.google.gson.JsonElement json, java.lang.reflect.Type typeOfT) {
                return real.deserialize(json, typeOfT);
            }
        };
    }
}
