/*
 * Gives switch case numbers for TripHistoryDetailView.Action ordinals: Back is 1, SubmitRating is
 * 2, and unlisted actions are 0.
 */
package app.trip.detail;

public final class TripHistoryDetailSwitchMap {
    public static final int[] $SwitchMap$e$a$a$a$a$a$a$f$a$b = new int[TripHistoryDetailView.Action.values().length];

    static {
        $SwitchMap$e$a$a$a$a$a$a$f$a$b[TripHistoryDetailView.Action.Back.ordinal()] = 1;
        $SwitchMap$e$a$a$a$a$a$a$f$a$b[TripHistoryDetailView.Action.SubmitRating.ordinal()] = 2;
    }
}
