/*
 * Maps the ordinal of each FavoritePlacesView.ViewActions constant to a case number from 1 to 6,
 * so a switch can branch on WhenMappings[action.ordinal()].
 */
package app.favoriteplaces;

/** Switch table from {@link FavoritePlacesView.ViewActions} ordinals to case numbers. */
public final class ActionOrdinalMap {
    /**
     * The array has one slot per enum constant, and any constant not set in the static block keeps
     * case 0.
     */
    public static final int[] WhenMappings = new int[FavoritePlacesView.ViewActions.values().length];

    static {
        WhenMappings[FavoritePlacesView.ViewActions.GoHome.ordinal()] = 1;
        WhenMappings[FavoritePlacesView.ViewActions.GoCompany.ordinal()] = 2;
        WhenMappings[FavoritePlacesView.ViewActions.CreateOther.ordinal()] = 3;
        WhenMappings[FavoritePlacesView.ViewActions.Back.ordinal()] = 4;
        WhenMappings[FavoritePlacesView.ViewActions.ClickHomeMain.ordinal()] = 5;
        WhenMappings[FavoritePlacesView.ViewActions.ClickCompanyMain.ordinal()] = 6;
    }
}
