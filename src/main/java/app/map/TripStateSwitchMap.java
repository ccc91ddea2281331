package app.map;

import app.call.trip.Trip;

public final class TripStateSwitchMap {

  /**
   * Maps Trip.Status ordinals to case numbers 1–6. Statuses without an entry stay 0 and match no
   * case. It is built at class load, so enum reordering stays consistent.
   */
  public static final int[] $SwitchMap$app$call$trip$Trip$Status = new int[Trip.Status.values().length];

  static {
    $SwitchMap$app$call$trip$Trip$Status[Trip.Status.RequestBooking.ordinal()] = 1;
    $SwitchMap$app$call$trip$Trip$Status[Trip.Status.OnTrip.ordinal()] = 2;
    $SwitchMap$app$call$trip$Trip$Status[Trip.Status.DigitalMeter.ordinal()] = 3;
    $SwitchMap$app$call$trip$Trip$Status[Trip.Status.Billing.ordinal()] = 4;
    $SwitchMap$app$call$trip$Trip$Status[Trip.Status.PaymentProcessingClient.ordinal()] = 5;
    $SwitchMap$app$call$trip$Trip$Status[Trip.Status.PaymentProcessing.ordinal()] = 6;
  }
}
