package app.data.remote;

import app.data.firestore.BatchWriter;
import io.reactivex.functions.Consumer;

/**
 * Runs one Firestore write batch: the consumer queues its writes, the batch is committed, and Unit
 * is emitted once it is.
 */
public interface BatchRunner {
    i0.d.h<kotlin.Unit> runBatch(Consumer<? super BatchWriter> consumer);
}
