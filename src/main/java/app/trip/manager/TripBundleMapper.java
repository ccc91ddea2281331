/*
 * Stateless Rx function that unpacks a Quadruple of Optional trip data, Optional parsed commands,
 * Optional trip exchange and a list into a new TripHomeDataClient.
 */
package app.trip.manager;

import app.trip.rx.Quadruple;
import app.data.model.TripData;
import app.data.model.TripExchange;
import app.data.model.CommandParser.ParsedCommands;
import app.trip.flow.v2.TripHomeDataClient;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import java.util.List;
import k0.t.c.Intrinsics;

public final class TripBundleMapper<T, R> implements Function<T, R> {
    public static final TripBundleMapper INSTANCE = new TripBundleMapper<>();

    @Override
    public Object apply(Object o) {
        Quadruple quadruple = (Quadruple) o;
        if (quadruple == null) {
            Intrinsics.a("it");
            throw null;
        }
        // Each of the first three slots must hold a non-null Optional; an absent one becomes a
        // null argument, so TripHomeDataClient receives null for any missing part.
        TripData tripData = (TripData) ((Optional) quadruple.first).orNull();
        ParsedCommands parsedCommands = (ParsedCommands) ((Optional) quadruple.second).orNull();
        TripExchange tripExchange = (TripExchange) ((Optional) quadruple.third).orNull();
        Object fourth = quadruple.fourth;
        Intrinsics.a(fourth, "it.four");
        List list = (List) fourth;
        return new TripHomeDataClient(tripData, parsedCommands, tripExchange, list);
    }
}
