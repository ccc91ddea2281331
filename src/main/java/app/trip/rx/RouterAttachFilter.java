/*
 * Gate that lets an AttachInfo through only while the router is not processing and k0.t.c.i.a(it,
 * last) is false, where last is the item held in lastAttachRef. An item that passes marks the
 * router as processing, becomes the new last item, and is logged at debug level when the router
 * has a log tag.
 */
package app.trip.rx;

import app.logging.AppLogger;

public final class RouterAttachFilter<T> implements i0.d.v.l {
    public final RouterUtil router;
    public final k0.t.c.u lastAttachRef;

    public RouterAttachFilter(RouterUtil router, k0.t.c.u lastAttachRef) {
        this.router = router;
        this.lastAttachRef = lastAttachRef;
    }

    @Override
    public boolean test(final Object o) {
        final RouterUtil.AttachInfo it = (RouterUtil.AttachInfo) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        // value true means drop the item: the router is busy, or the item matches the last one
        // passed.
        boolean value = this.router.isProcessing || k0.t.c.i.a(it, (RouterUtil.AttachInfo) this.lastAttachRef.b);

        if (!value) {
            // This class never clears processing again.
            RouterUtil.setProcessing(this.router, true);
            this.lastAttachRef.b = it;
            final RouterUtil router2 = this.router;
            final String logTag = router2.logTag;
            if(logTag != null){
                ((AppLogger) router2.logger).logDebug(logTag, "[RouterUtil][checkAlive] attach info = " + it);
            }

        }

        return !value;
    }
}
