package app.base;

import app.booking.map.LocationData;
import app.data.model.CommandParser;
import app.data.model.TripData;
import app.trip.rx.Logger2;

import com.google.common.base.Optional;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * Keeps the rider's position with the followed trip while it runs (a driver has accepted and the
 * trip has not finished): at most every 10 seconds the latest fix is written to the trip's trace
 * in the log, so the trip's course can be replayed.
 */
public final class TripDataSync {
    public static final TripDataSync INSTANCE = new TripDataSync();

    private TripDataSync() {
    }

    public final i0.d.h<Unit> observe(io.reactivex.Observable<Optional<TripData>> trip,
            io.reactivex.Observable<Optional<CommandParser.ParsedCommands>> commands, io.reactivex.Observable<LocationData> location,
            Object socketConfig, final Logger2 logger, AppConfiguration appConfig) {
        return i0.d.Observable.w(io.reactivex.Observable.combineLatest(trip, commands, location,
                (data, parsed, fix) -> new Object[] {data.orNull(), parsed.orNull(), fix})
                .filter(values -> {
                    TripData data = (TripData) values[0];
                    CommandParser.ParsedCommands parsed = (CommandParser.ParsedCommands) values[1];
                    if (data == null || data.getTripKey() == null || parsed == null) {
                        return false;
                    }
                    CommandParser.TripState state = parsed.getState();
                    return state != CommandParser.TripState.Created && state != CommandParser.TripState.FinishedTrip;
                })
                .throttleFirst(10L, TimeUnit.SECONDS)
                .map(values -> {
                    TripData data = (TripData) values[0];
                    ((app.trip.rx.Logger) logger).log("TripTrace", "[TripDataSync] tripId = " + data.getTripKey()
                            + ", rider = " + values[2]);
                    return Unit.INSTANCE;
                }));
    }
}
