/*
 * RequestLocationPermissions maps to case 1 and Skip to case 2 by ordinal. The array is sized from
 * values().length, so a constant added later reads 0 and matches no case.
 */
package app.setup.location;

/**
 * Ordinal lookup table for switches over {@link SetupLocationInteractor.SetupLocationAction}.
 */
public final class SetupLocationSwitchMap {
    public static final int[] $SwitchMap$app$setup$location$SetupLocationInteractor$SetupLocationAction = new int[SetupLocationInteractor.SetupLocationAction.values().length];

    static {
        $SwitchMap$app$setup$location$SetupLocationInteractor$SetupLocationAction[SetupLocationInteractor.SetupLocationAction.RequestLocationPermissions.ordinal()] = 1;
        $SwitchMap$app$setup$location$SetupLocationInteractor$SetupLocationAction[SetupLocationInteractor.SetupLocationAction.Skip.ordinal()] = 2;
    }
}
