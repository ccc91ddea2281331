/*
 * Maps each NavigationAction ordinal to a case number: Back gives 1, Close 2, OpenWebUrl 3.
 */
package app.navigation.numbersgame;

public final class NumbersGameActionMapping {

    // Switch case numbers for each NavigationAction, indexed by ordinal
    public static final int[] navigationActionSwitchMap = new int[NumbersGameNavigator.NavigationAction.values().length];

    static {
        // The array is sized from values(), so every ordinal is a valid index; an action not set
        // below reads 0, the int default.
        navigationActionSwitchMap[NumbersGameNavigator.NavigationAction.Back.ordinal()] = 1;
        navigationActionSwitchMap[NumbersGameNavigator.NavigationAction.Close.ordinal()] = 2;
        navigationActionSwitchMap[NumbersGameNavigator.NavigationAction.OpenWebUrl.ordinal()] = 3;
    }
}
