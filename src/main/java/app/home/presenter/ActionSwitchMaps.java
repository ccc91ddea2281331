/*
 * Builds, once when the class loads, three int tables that turn the ordinals of
 * HomeService.ServiceType, HomeBanner.Type and HomePresenter2.Action into small case numbers
 * starting at 1. Each table is indexed by a constant's ordinal(), so reordering the constants
 * inside an enum keeps every lookup correct.
 */
package app.home.presenter;

import app.cache.model.HomeBanner;
import app.data.model.HomeService;

// Ordinal lookup tables used by switch statements over these enums.
public final class ActionSwitchMaps {
    /**
     * The array is sized by values().length, so a constant added to the enum later still has a
     * slot. Any constant not listed below keeps the int default 0, which none of the assigned
     * numbers 1 to 4 use. Example: Web maps to 2 whatever its ordinal is.
     */
    public static final int[] $SwitchMap$app$cache$model$HomeService$Type = new int[HomeService.ServiceType.values().length];
    public static final int[] $SwitchMap$app$cache$model$HomeBanner$Type;
    public static final int[] $SwitchMap$app$home$presenter$HomePresenter2$Action;

    static {
        $SwitchMap$app$cache$model$HomeService$Type[HomeService.ServiceType.Transport.ordinal()] = 1;
        $SwitchMap$app$cache$model$HomeService$Type[HomeService.ServiceType.Web.ordinal()] = 2;
        $SwitchMap$app$cache$model$HomeService$Type[HomeService.ServiceType.NumbersGame.ordinal()] = 3;
        $SwitchMap$app$cache$model$HomeService$Type[HomeService.ServiceType.Unknown.ordinal()] = 4;
        // This array is created inside the static block, not at its declaration. It must exist
        // before the five writes that follow, which number Video through Promotion 1 to 5.
        $SwitchMap$app$cache$model$HomeBanner$Type = new int[HomeBanner.Type.values().length];
        $SwitchMap$app$cache$model$HomeBanner$Type[HomeBanner.Type.Video.ordinal()] = 1;
        $SwitchMap$app$cache$model$HomeBanner$Type[HomeBanner.Type.Web.ordinal()] = 2;
        $SwitchMap$app$cache$model$HomeBanner$Type[HomeBanner.Type.Default.ordinal()] = 3;
        $SwitchMap$app$cache$model$HomeBanner$Type[HomeBanner.Type.Popup.ordinal()] = 4;
        $SwitchMap$app$cache$model$HomeBanner$Type[HomeBanner.Type.Promotion.ordinal()] = 5;
        // The eight actions get 1 to 8 in the order listed, from OpenPickLocation to OpenMap.
        $SwitchMap$app$home$presenter$HomePresenter2$Action = new int[HomePresenter2.Action.values().length];
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.OpenPickLocation.ordinal()] = 1;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.OpenOnTrip.ordinal()] = 2;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.FastGo.ordinal()] = 3;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.Manifest.ordinal()] = 4;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.Like.ordinal()] = 5;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.Share.ordinal()] = 6;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.OpenQRCodeScanner.ordinal()] = 7;
        $SwitchMap$app$home$presenter$HomePresenter2$Action[HomePresenter2.Action.OpenMap.ordinal()] = 8;
    }
}
