/*
 * Unwraps each BaseResponse with getData and passes that data to g0.h.b.a.i.a; it is shared as the
 * stateless INSTANCE.
 */
package app.call;

import app.data.model2.BaseResponse;

public final class TaskResultMapper<T, R> implements i0.d.v.k<T, R> {
    public static final TaskResultMapper INSTANCE = new TaskResultMapper<>();

    @Override
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        if (baseResponse == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return g0.h.b.a.i.a(baseResponse.getData());
    }
}
