/*
 * Lookup tables that map enum ordinals to fixed case numbers, one for HomeView.SheetState and one
 * for MapHomePresenter.Event. Each array is sized from values().length, so every constant has a
 * slot. Any constant not assigned in the static block keeps 0. The case numbers run from 1 upward
 * in the order listed, so a lookup gives those numbers whatever the enum's declaration order is.
 */
package app.map.home;

import vn.fenradex.android.ui.rib.root.client.map.home.HomeView;

public final class HomeEventSwitchMaps {
	public static final int[] $SwitchMap$vn$fenradex$android$ui$rib$root$client$map$home$HomeView$SheetState
			= new int[HomeView.SheetState.values().length];
	/**
	 * This array is assigned inside the static block, after the sheet-state table is filled, not
	 * where it is declared.
	 */
	public static final int[] $SwitchMap$app$map$home$MapHomePresenter$Event;

	static {
		$SwitchMap$vn$fenradex$android$ui$rib$root$client$map$home$HomeView$SheetState[HomeView.SheetState.Dragging.ordinal()] = 1;
		$SwitchMap$vn$fenradex$android$ui$rib$root$client$map$home$HomeView$SheetState[HomeView.SheetState.Collapsed.ordinal()] = 2;
		$SwitchMap$vn$fenradex$android$ui$rib$root$client$map$home$HomeView$SheetState[HomeView.SheetState.Expanded.ordinal()] = 3;
		// The size comes from Event.values() here, so an Event constant added later gets a zero
		// entry until someone sets a case number for it.
		$SwitchMap$app$map$home$MapHomePresenter$Event = new int[MapHomePresenter.Event.values().length];
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.Back.ordinal()] = 1;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.CloseSearch.ordinal()] = 2;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.ShowSearchByPickUp.ordinal()] = 3;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.ShowSearchByDropOff.ordinal()] = 4;
		// For example, Event.FastBooking reads back 5 whatever its ordinal is.
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.FastBooking.ordinal()] = 5;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.OpenEndSelectorViaMap.ordinal()] = 6;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.OpenStartSelectorViaMap.ordinal()] = 7;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.ClearStartInput.ordinal()] = 8;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.ClearEndInput.ordinal()] = 9;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.OpenFavoritePlaces.ordinal()] = 10;
		$SwitchMap$app$map$home$MapHomePresenter$Event[MapHomePresenter.Event.OpenQRCodeScanner.ordinal()] = 11;
	}
}
