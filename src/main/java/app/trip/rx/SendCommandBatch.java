package app.trip.rx;

import app.data.firestore.BatchWriter;
import app.data.model.TripStatus;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.Map;

/**
 * Queues one trip command on the batch: a new document {value, uid, timestamp} in the trip's
 * commands collection, the fields OnlineTripCommand reads back.
 */
public final class SendCommandBatch<T> implements Consumer<BatchWriter> {
    public final String tripId;
    public final TripStatus command;
    public final String uid;

    public SendCommandBatch(String tripId, TripStatus command, String uid) {
        this.tripId = tripId;
        this.command = command;
        this.uid = uid;
    }

    @Override
    public void accept(BatchWriter writer) {
        Map<String, Object> data = new HashMap<>();
        data.put("value", this.command.code);
        data.put("uid", this.uid);
        data.put("timestamp", Long.valueOf(System.currentTimeMillis()));
        writer.addDocument(i0.b.d.d.g(this.tripId), data);
    }
}
