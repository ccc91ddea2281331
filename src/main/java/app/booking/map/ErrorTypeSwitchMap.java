/*
 * Maps ForceUpdate, BAN, FirebaseSessionExpired and LogOut ordinals to cases 1 to 4 for a switch.
 * Every other ErrorType stays 0, a value no case uses.
 */
package app.booking.map;

public final class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$app$client$core$booking$map$ErrorType = new int[ErrorType.values().length];

    static {
        $SwitchMap$app$client$core$booking$map$ErrorType[ErrorType.ForceUpdate.ordinal()] = 1;
        $SwitchMap$app$client$core$booking$map$ErrorType[ErrorType.BAN.ordinal()] = 2;
        $SwitchMap$app$client$core$booking$map$ErrorType[ErrorType.FirebaseSessionExpired.ordinal()] = 3;
        $SwitchMap$app$client$core$booking$map$ErrorType[ErrorType.LogOut.ordinal()] = 4;
    }
}
