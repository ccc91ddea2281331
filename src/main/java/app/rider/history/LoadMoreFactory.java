/*
 * Builds the Integer i0.d.z.a behind TripHistoryHolder.loadMore by passing 0 to i0.d.z.a.c rather
 * than using the plain constructor.
 */
package app.rider.history;

public final class LoadMoreFactory extends k0.t.c.j implements k0.t.b.a {
    public static final LoadMoreFactory INSTANCE = new LoadMoreFactory();

    public LoadMoreFactory() {
        super(0);
    }

    @Override
    public final i0.d.z.a<Integer> invoke() {
        return i0.d.z.a.c(Integer.valueOf(0));
    }
}
