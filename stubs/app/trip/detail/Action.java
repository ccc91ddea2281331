// Stand-in for io.reactivex.functions.Action under the name app.trip.detail.Action (the doFinally actions that the
// sign-in and trip-detail screens name so).
package app.trip.detail;

public interface Action extends io.reactivex.functions.Action {
}
