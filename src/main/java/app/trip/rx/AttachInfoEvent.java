// Own class missing from the first commit: what AttachInfoMapper announces on RouterUtil's nameChangedEvent
// when it starts processing an attach (the mapper and the requested child).
package app.trip.rx;

/**
 * An attach request being processed: the mapper that handles it and the child it asks for.
 */
public final class AttachInfoEvent {
    public final AttachInfoMapper source;
    public final RouterUtil.AttachInfo info;

    public AttachInfoEvent(AttachInfoMapper source, RouterUtil.AttachInfo info) {
        this.source = source;
        this.info = info;
    }

    @Override
    public String toString() {
        return "AttachInfoEvent(info=" + info + ")";
    }
}
