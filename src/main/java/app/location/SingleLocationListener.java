/*
 * Bridges a Play services Task<Location> completion to one Rx observer. A failed task or a null
 * location ends it with onError; otherwise the observer gets one LocationData and then onComplete.
 * Every path ends in dispose, which nulls the observer, so isDisposed turns true and later
 * callbacks reach nobody.
 */
package app.location;

import android.location.Location;

import app.booking.map.LocationData;
import e.a.a.d.contracts.Flag;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SingleLocationListener implements Disposable, OnCompleteListener<Location> {

    /**
     * The field is volatile so that the unsynchronised isDisposed sees the null written by dispose
     * on another thread.
     */
    public volatile Observer<? super Flag> observer;

    public SingleLocationListener(Observer<? super Flag> observer) {
        this.observer = observer;
    }

    @Override
    public boolean isDisposed() {
        return observer == null;
    }

    @Override
    public synchronized void dispose() {
        observer = null;
    }

    @Override
    public synchronized void onComplete(Task<Location> task) {
        Exception exception = task.getException();
        if (exception != null) {  // Exception
            if (observer != null) {
                observer.onError(exception);
            }
            dispose();
        }
        else {
            Location location = task.getResult();
            // A successful task with no location is reported as a
            // ClientObservable.ClientException.
            if (location == null) {
                if (observer != null) {
                    observer.onError(new ClientObservable.ClientException());
                }
                dispose();
            }
            else {  // OK
                if (observer != null) {
                    LocationData locationData = new LocationData(null, location);
                    observer.onNext(locationData);
                }
                // The field is checked again because the observer may dispose during onNext.
                // Synchronized methods are reentrant, so that clears the field on this same
                // thread.
                if (observer != null) {
                    observer.onComplete();
                }
                dispose();
            }
        }
    }

}
