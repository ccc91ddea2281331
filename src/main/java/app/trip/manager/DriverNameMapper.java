/*
 * Takes an optional user info response, read with .c(), and emits Optional.a of that response's
 * id. When the response is missing, Optional.a receives null. The shared instance holds no state,
 * and a null optional ends in a throw.
 */
package app.trip.manager;

import app.data.model2.UserInfoResponse;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class DriverNameMapper<T, R> implements Function<T, R> {
    public static final DriverNameMapper INSTANCE = new DriverNameMapper<>();

    @Override
    public Object apply(Object o) {
        Optional optional = (Optional) o;
        String str = null;
        if (optional != null) {
            UserInfoResponse userInfoResponse = (UserInfoResponse) optional.c();
            if (userInfoResponse != null) {
                str = userInfoResponse.getId();
            }
            return Optional.a(str);
        }
        Intrinsics.a("it");
        throw null;
    }
}
