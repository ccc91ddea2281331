package app.map.home;

import vn.fenradex.android.ui.rib.root.client.map.home.HomeView;

// Maps HomeView.Mode ordinals to switch case labels.
public final class HomeViewModeSwitchMap {
    /**
     * Sized to every Mode, so any Mode other than Expanded keeps the default 0.
     */
    public static final int[] modeCases = new int[HomeView.SheetState.values().length];

    static {
        // Expanded is the only mode given case label 1.
        modeCases[HomeView.SheetState.Expanded.ordinal()] = 1;
    }
}
