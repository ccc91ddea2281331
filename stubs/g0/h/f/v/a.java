// Stand-in for com.google.gson.internal.$Gson$Types under its renamed name (g0.h.f.v.a).
package g0.h.f.v;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class a {
    private a() {
    }

    /** newParameterizedTypeWithOwner */
    public static ParameterizedType a(Type ownerType, Type rawType, Type... typeArguments) {
        return $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    /** canonicalize */
    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** getRawType */
    public static Class<?> d(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
