// Stand-in for com.google.gson.JsonDeserializer under its renamed name (g0.h.f.i): a(...) is deserialize.
package g0.h.f;

import java.lang.reflect.Type;

public interface i<T> extends com.google.gson.JsonDeserializer<T> {
    T a(j json, Type typeOfT, h context);

    @Override
    default T deserialize(com.google.gson.JsonElement json, Type typeOfT,
            com.google.gson.JsonDeserializationContext context) {
        return a(j.w(json), typeOfT, h.w(context));
    }
}
