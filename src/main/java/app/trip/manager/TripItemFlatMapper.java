/*
 * Maps each command list of the trip the exchange mapper follows to its parsed commands, read
 * against the documents of the manager's trip data subject.
 */
package app.trip.manager;

import app.data.model.CommandParser;
import app.data.model.OnlineTripCommand;

import com.google.common.base.Optional;

import java.util.List;

/**
 * The command list of the trip the exchange mapper follows, parsed against the trip's document
 * (TripManagerImpl.filterTripBills).
 */
public final class TripItemFlatMapper implements io.reactivex.functions.Function<List<OnlineTripCommand>,
        io.reactivex.ObservableSource<Optional<CommandParser.ParsedCommands>>> {
    public final TripExchangeMapper parent;

    public TripItemFlatMapper(TripExchangeMapper parent) {
        this.parent = parent;
    }

    @Override
    public io.reactivex.ObservableSource<Optional<CommandParser.ParsedCommands>> apply(List<OnlineTripCommand> list) {
        TripManagerImpl manager = this.parent.owner;
        // filterTripBills sorts a copy by timestamp (a missing one counts as 0) and parses it
        // again on each document value; an absent document gives absent.
        return TripManagerImpl.filterTripBills(manager, list, TripManagerImpl.getTripDataSubject(manager));
    }
}
