package app.history;

/**
 * What the history list shows while it loads or when it is empty: the loading layout, the title
 * and the icon of the list's kind.
 */
public final class HistoryPlaceholder {
    public final int layoutRes;
    public final String title;
    public final int iconRes;

    public HistoryPlaceholder(int layoutRes, String title, int iconRes) {
        this.layoutRes = layoutRes;
        this.title = title;
        this.iconRes = iconRes;
    }
}
