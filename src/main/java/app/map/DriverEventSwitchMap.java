package app.map;

public final class DriverEventSwitchMap {

  /**
   * Maps each DriverEvent ordinal to case numbers 1–7; entries left 0 match no case. Built from
   * ordinal() at class load, so reordering the enum keeps it valid, but a new constant stays 0
   * until given an entry.
   */
  public static final int[] $SwitchMap$app$map$MapInteractor$DriverEvent = new int[MapInteractor.DriverEvent.values().length];

  static {
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.Back.ordinal()] = 1;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.Menu.ordinal()] = 2;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.SwitchWorkStatus.ordinal()] = 3;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.FocusToTarget.ordinal()] = 4;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.EnableAutoReceiveBooking.ordinal()] = 5;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.GoHomeOff.ordinal()] = 6;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapInteractor.DriverEvent.OpenLocationSettings.ordinal()] = 7;
  }
}
