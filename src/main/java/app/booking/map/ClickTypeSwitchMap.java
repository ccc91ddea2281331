/*
 * Lookup tables that turn MapAction.ClickType ordinals into case numbers for switch statements.
 * Ordinals that are not assigned stay 0, which none of the case numbers use.
 */
package app.booking.map;

public final class ClickTypeSwitchMap {
    /**
     * First table: DropOff 1, PickUp 2, Find 3. The Clear types stay 0.
     */
    public static final int[] $SwitchMap$app$client$core$booking$map$MapAction$ClickType = new int[MapAction.ClickType.values().length];
    public static final int[] $SwitchMap$app$client$core$booking$map$MapAction$ClickType$;
    public static final int[] $SwitchMap$app$client$core$booking$map$MapAction$ClickType$$;

    static {
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType[MapAction.ClickType.DropOff.ordinal()] = 1;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType[MapAction.ClickType.PickUp.ordinal()] = 2;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType[MapAction.ClickType.Find.ordinal()] = 3;
        // Second table covers six types, in the order PickUp, DropOff, Find, ClearDropOff,
        // ClearPickUp, ClearFind, numbered 1 to 6.
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$ = new int[MapAction.ClickType.values().length];
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$[MapAction.ClickType.PickUp.ordinal()] = 1;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$[MapAction.ClickType.DropOff.ordinal()] = 2;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$[MapAction.ClickType.Find.ordinal()] = 3;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$[MapAction.ClickType.ClearDropOff.ordinal()] = 4;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$[MapAction.ClickType.ClearPickUp.ordinal()] = 5;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$[MapAction.ClickType.ClearFind.ordinal()] = 6;
        // Third table numbers only PickUp 1 and DropOff 2; all other ClickTypes stay 0.
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$$ = new int[MapAction.ClickType.values().length];
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$$[MapAction.ClickType.PickUp.ordinal()] = 1;
        $SwitchMap$app$client$core$booking$map$MapAction$ClickType$$[MapAction.ClickType.DropOff.ordinal()] = 2;
    }
}
