package app.dialog.queue;

/**
 * A queued dialog under the names its requests use: the payload is the item's data.
 */
public abstract class Request extends DialogQueue.Info {
    public final Object payload;

    public Request(String path, Object payload) {
        super(path, payload);
        this.payload = payload;
    }

    public Object getPayload() {
        return getData();
    }
}
