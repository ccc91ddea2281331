/*
 * Holds two lookup tables that map an ErrorType ordinal to a fixed case number. Both are filled
 * once in the static initializer, and any ErrorType not listed keeps the default 0.
 */
package app.trip.rx;

import app.booking.map.ErrorType;

public final class ErrorTypeSwitchMaps {
    /**
     * Covers only FirebaseSessionExpired (1) and LogOut (2). Sizing it from values().length keeps
     * every ordinal a valid index.
     */
    public static final int[] $SwitchMap$app$driver$trip$booking$map$ErrorType = new int[ErrorType.values().length];
    public static final int[] $SwitchMap$app$driver$trip$booking$map$ErrorType$;

    static {
        $SwitchMap$app$driver$trip$booking$map$ErrorType[ErrorType.FirebaseSessionExpired.ordinal()] = 1;
        $SwitchMap$app$driver$trip$booking$map$ErrorType[ErrorType.LogOut.ordinal()] = 2;
        // The second table repeats the first two entries and adds twelve more, numbered 3 to 14,
        // so ErrorType.Network, for example, maps to 11 and ForceUpdate to 14.
        $SwitchMap$app$driver$trip$booking$map$ErrorType$ = new int[ErrorType.values().length];
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.FirebaseSessionExpired.ordinal()] = 1;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.LogOut.ordinal()] = 2;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.ServiceInvalid.ordinal()] = 3;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.VehicleInvalid.ordinal()] = 4;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.RequiredServiceAndVehicle.ordinal()] = 5;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.RequiredNotification.ordinal()] = 6;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.LimitRequestTrip.ordinal()] = 7;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.NoDriver.ordinal()] = 8;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.FirebaseAuth.ordinal()] = 9;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.PhoneBlockedByFirebase.ordinal()] = 10;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.Network.ordinal()] = 11;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.None.ordinal()] = 12;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.BAN.ordinal()] = 13;
        $SwitchMap$app$driver$trip$booking$map$ErrorType$[ErrorType.ForceUpdate.ordinal()] = 14;
    }
}
