/*
 * Lookup table from each TripStateProvider.TripStep ordinal to a case number: the six listed steps
 * get 1 to 6 in the order below, and every other step keeps 0. The array is sized by
 * values().length, so any ordinal indexes it.
 */
package app.map;

import app.booking.map.TripStateProvider;

public final class TripStateSwitchMap {

  public static final int[] $SwitchMap$app$call$trip$Trip$Status = new int[TripStateProvider.TripStep.values().length];

  static {
    $SwitchMap$app$call$trip$Trip$Status[TripStateProvider.TripStep.RequestBooking.ordinal()] = 1;
    $SwitchMap$app$call$trip$Trip$Status[TripStateProvider.TripStep.OnTrip.ordinal()] = 2;
    $SwitchMap$app$call$trip$Trip$Status[TripStateProvider.TripStep.DigitalMeter.ordinal()] = 3;
    $SwitchMap$app$call$trip$Trip$Status[TripStateProvider.TripStep.Billing.ordinal()] = 4;
    $SwitchMap$app$call$trip$Trip$Status[TripStateProvider.TripStep.PaymentProcessingClient.ordinal()] = 5;
    $SwitchMap$app$call$trip$Trip$Status[TripStateProvider.TripStep.PaymentProcessing.ordinal()] = 6;
  }
}
