/*
 * Produces Flag values from a client built from the context on each subscription. The observer is
 * wrapped in a SingleLocationListener, which also serves as its disposable, and that listener is
 * registered on the result of the client's request. ClientException has no fields or message of
 * its own.
 */
package app.location;

import android.content.Context;

import e.a.a.d.contracts.Flag;
import i0.d.Observable;
import i0.d.Observer;

public final class ClientObservable extends Observable<Flag> {

     public final Context context;

    @Override
    public void subscribeActual(Observer<? super Flag> observer) {

        if (observer == null) {
            throw new NullPointerException("observer");
        } else {
            g0.h.a.c.e.n.d client = g0.h.a.c.j.d.a(this.context);
            SingleLocationListener listener = new SingleLocationListener(observer);
            // Subscribing before registering the listener lets the observer dispose before any
            // result is delivered.
            observer.onSubscribe(listener);
            client.a(new g0.h.a.c.j.w()).a(listener);
        }
    }

    public ClientObservable( Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        } else {
            this.context = context;
        }
    }

    public static final class ClientException extends RuntimeException {
    }
}
