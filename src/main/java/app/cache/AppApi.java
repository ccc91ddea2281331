/*
 * Joins the user, payment, trip, map and system endpoint interfaces into one type that callers can
 * hold.
 */
package app.cache;

import app.ontrip.api.TripApi;

public interface AppApi extends UserApi, PaymentApi, TripApi, MapApi, SystemApi {
}
