/*
 * Maps each ConfigInfo to the result of k0.t.c.i.a comparing getMilatroEnabled with Boolean true;
 * the INSTANCE singleton holds no state.
 */
package app.call;

import app.data.model.ConfigInfo;

public final class SuccessFilter<T, R> implements i0.d.v.k<T, R> {

    public static final SuccessFilter INSTANCE = new SuccessFilter<>();

    @Override
    public Object apply(Object obj) {
        ConfigInfo configInfo = (ConfigInfo) obj;
        if (configInfo == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return k0.t.c.i.a(configInfo.getMilatroEnabled(), Boolean.valueOf(true));
    }
}
