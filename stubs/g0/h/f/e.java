// Stand-in for com.google.gson.GsonBuilder under its renamed name (g0.h.f.e): hands on to a real GsonBuilder; fields
// carrying the renamed SerializedName (g0.h.f.u.c) are named by it.
package g0.h.f;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

public class e {
    public final GsonBuilder real = new GsonBuilder().setFieldNamingStrategy(field -> {
        g0.h.f.u.c c = field.getAnnotation(g0.h.f.u.c.class);
        if (c != null) {
            return c.value();
        }
        g0.h.f.u.SerializedName s = field.getAnnotation(g0.h.f.u.SerializedName.class);
        if (s != null) {
            return s.value();
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    });

    /** setLenient */
    public e b() {
        real.setLenient();
        return this;
    }

    /** registerTypeAdapter */
    public e a(Type type, Object typeAdapter) {
        real.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** create */
    public Gson a() {
        return real.create();
    }
}
