/*
 * Combiner that returns the attach info and ignores the index. It is stateless, so one shared
 * INSTANCE serves all callers.
 */
package app.trip.rx;

public final class InfoIndexSelector<T1, T2, R> implements i0.d.v.b<RouterUtil.AttachInfo, Integer, RouterUtil.AttachInfo> {
    public static final InfoIndexSelector INSTANCE = new InfoIndexSelector<>();

    @Override
    public RouterUtil.AttachInfo a(RouterUtil.AttachInfo info, Integer index) {
        return info;
    }

    public InfoIndexSelector() {
    }
}
