/*
 * Gives each listed ErrorType constant a case number from 1 to 14, indexed by its ordinal and
 * filled once in the static initializer, so a switch on ErrorType can read its case from the
 * array.
 */
package app.booking.map;

public final class ErrorTypeMapper {
    /**
     * Sized to the number of ErrorType constants, so any ordinal indexes in range; a constant with
     * no assignment below reads 0.
     */
    public static final int[] $SwitchMap$app$booking$map$ErrorType = new int[ErrorType.values().length];

    static {
        $SwitchMap$app$booking$map$ErrorType[ErrorType.FirebaseSessionExpired.ordinal()] = 1;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.LogOut.ordinal()] = 2;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.Network.ordinal()] = 3;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.PhoneBlockedByFirebase.ordinal()] = 4;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.FirebaseAuth.ordinal()] = 5;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.RequiredNotification.ordinal()] = 6;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.RequiredServiceAndVehicle.ordinal()] = 7;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.ServiceInvalid.ordinal()] = 8;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.VehicleInvalid.ordinal()] = 9;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.LimitRequestTrip.ordinal()] = 10;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.NoDriver.ordinal()] = 11;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.BAN.ordinal()] = 12;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.ForceUpdate.ordinal()] = 13;
        $SwitchMap$app$booking$map$ErrorType[ErrorType.None.ordinal()] = 14;
    }
}
