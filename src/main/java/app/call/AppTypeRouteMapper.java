/*
 * Turns a Triple of trip state, a user-info holder and a call-enabled flag into a ValuePair of the
 * other party's phone and their user info. The pair is filled only when the trip state passes the
 * isAfter(Created) and isBefore(GoDropOff) checks and the flag is true. Every other case,
 * including a null trip state, yields a pair of two nulls, which downstream code reads as having
 * no one to call.
 */
package app.call;

import app.booking.map.TripState;
import app.data.model2.UserInfoResponse;
import app.data.model.CommandParser;
import app.trip.rx.Triple;
import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import vn.fenradex.android.ui.app.AppType;

public final class AppTypeRouteMapper<T, R> implements Function<T, R> {
    public final CallManager callManager;

    public AppTypeRouteMapper(CallManager callManager2) {
        this.callManager = callManager2;
    }

    @Override
    public final R apply(T t) {
        Triple triple = (Triple) t;
        if (triple != null) {
            TripState tripState = (TripState) triple.first;
            Boolean bool = (Boolean) triple.third;
            CommandParser.TripState state = tripState.getTripState();
            // Calls are only offered between trip creation and drop-off.
            if (state != null && state.isAfter(CommandParser.TripState.Created.code) && state.isBefore(CommandParser.TripState.GoDropOff.code)) {
                Intrinsics.checkExpressionValueIsNotNull(bool, "milatroEnabled");
                // A null milatroEnabled value throws instead of counting as false.
                if (bool) {
                    UserInfoResponse userInfoResponse = (UserInfoResponse) ((g0.h.b.a.i) triple.second).c();
                    // A driver app gets the rider's phone, and any other app type gets the
                    // driver's phone.
                    return (R) new ValuePair<>(CallManager.getAppConfig(this.callManager).getType() == AppType.Driver ? tripState.getRiderPhone() : tripState.getDriverPhone(), userInfoResponse);
                }
            }
            return (R) new ValuePair<>(null, null);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
