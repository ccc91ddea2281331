package app.trip.rx

import app.data.firestore.BatchWriter
import app.data.remote.BatchRunner
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

/**
 * One Firestore write batch of a trace (DriverLocationExchanger): the writer queues its sets, the
 * batch is committed on subscribe, and the stream completes without items once it is.
 */
fun BatchRunner.writeBatch(writer: Consumer<in BatchWriter>): i0.d.h<Void> =
    i0.d.Observable.a(Callable<ObservableSource<out Void>> { runBatch(writer).ignoreElements().toObservable<Void>() })
