/*
 * Builds a Callable that reads the trip manager from an OnTripClientReducer and returns one of its
 * address subjects: mode 0 returns the end address subject and mode 1 the start address subject.
 */
package unnamed;

import app.call.ApiService;
import app.trip.manager.TripManagerImpl;
import app.ontrip.ui.OnTripClientReducer;

import java.util.concurrent.Callable;

public final class AddressSubjectProvider<V> implements Callable {
    public final int mode;
    public final Object owner;

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                ApiService tripManager = ((OnTripClientReducer) owner).tripManager;
                // A missing trip manager fails at once with NullPointerException instead of
                // returning null to the caller.
                if (tripManager == null) {
                    throw new NullPointerException();
                }
                return ((TripManagerImpl) tripManager).getEndAddressSubject3();
            }
            case 1: {
                ApiService tripManager = ((OnTripClientReducer) owner).tripManager;
                if (tripManager == null) {
                    throw new NullPointerException();
                }
                return ((TripManagerImpl) tripManager).getStartAddressSubject2();
            }
            // Any mode other than 0 or 1 throws NullPointerException, since throw null throws one.
            default:
                throw null;
        }
    }

    public AddressSubjectProvider(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
