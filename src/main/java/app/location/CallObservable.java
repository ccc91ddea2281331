/*
 * Turns a template Retrofit call into a cold Observable that makes one request per subscriber.
 * Each subscription clones the call and runs the clone through a CallDisposable, which emits the
 * body and handles errors and cancellation; the stored call is only cloned here, never run. Bodies
 * that arrive with no observer set go to the receiver.
 */
package app.location;

import i0.d.Observable;
import i0.d.Observer;
import i0.d.t.Disposable;
import retrofit2.Call;

public final class CallObservable<T> extends Observable<T> {

    public final Call<T> call;

    public final CallObservable.Receiver<T> receiver;

    @Override
    public void subscribeActual(Observer<? super T> observer) {

        if (observer == null) {
            throw new NullPointerException("observer");
        }

        // A Retrofit Call can be executed only once, so cloning lets the same observable be
        // subscribed many times.
        Call<T> call = this.call.clone();
        CallDisposable<T> disposable = new CallDisposable(observer, call, this.receiver);
        // onSubscribe comes before enqueue so the observer can cancel the request before any
        // response arrives.
        observer.onSubscribe((Disposable) disposable);
        call.enqueue(disposable);
    }

    public CallObservable( Call<T> call,  CallObservable.Receiver<T> receiver) {
        if (call == null) {
            throw new NullPointerException("call");
        } else if (receiver == null) {
            throw new NullPointerException("receiver");
        } else {
            this.call = call;
            this.receiver = receiver;
        }
    }

    public interface Receiver<T> {
        /** Gets the response body when nobody is subscribed any more. */
        void onData(T data);
    }
}
