// Stand-in for com.google.gson.JsonDeserializer under its renamed name (g0.h.f.i): a(...) is deserialize.
package g0.h.f;

import java.lang.reflect.Type;

public interface i<T> extends com.google.gson.JsonDeserializer<T> {
    T a(j json, Type typeOfT, h context);

    /**
     * A number of a tree (toJsonTree) comes as read again from its text, as the app's Gson gave it (Gson 2.10 hands on
     * the tree's own Long or Double): it then equals the same number read from a response.
     */
    @Override
    default T deserialize(com.google.gson.JsonElement json, Type typeOfT,
            com.google.gson.JsonDeserializationContext context) {
        if (json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            json = new com.google.gson.JsonPrimitive(new com.google.gson.internal.LazilyParsedNumber(json.getAsString()));
        }
        return a(j.w(json), typeOfT, h.w(context));
    }
}
