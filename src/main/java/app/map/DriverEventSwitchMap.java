/*
 * Lookup table from each MapRouter2.MapEvent ordinal to a case number: the seven listed events get
 * 1 to 7 in the order set below, and any other constant keeps the default 0.
 */
package app.map;

public final class DriverEventSwitchMap {

  /**
   * Sized by values().length, so every constant's ordinal is a valid index.
   */
  public static final int[] $SwitchMap$app$map$MapInteractor$DriverEvent = new int[MapRouter2.MapEvent.values().length];

  static {
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.Back.ordinal()] = 1;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.Menu.ordinal()] = 2;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.SwitchWorkStatus.ordinal()] = 3;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.FocusToTarget.ordinal()] = 4;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.EnableAutoReceiveBooking.ordinal()] = 5;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.GoHomeOff.ordinal()] = 6;
    $SwitchMap$app$map$MapInteractor$DriverEvent[MapRouter2.MapEvent.OpenLocationSettings.ordinal()] = 7;
  }
}
