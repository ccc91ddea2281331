package app.history;

import java.lang.ref.WeakReference;

import app.activity.support.BaseActivity;
import app.trip.rx.MainNavigator;

/**
 * The settings of the full history list, set by the screen that opens it (the wallet's "see
 * more") and read by the list when it opens: what it lists, which transaction types it accepts,
 * its icon, title and loading placeholder. The history list's own parameters
 * (HistoryListParams) extend it.
 */
public class HistoryListNavigation {
    public final WeakReference<BaseActivity> activityRef;
    public final MainNavigator navigation;
    public Mode mode;
    /** The sum of the accepted PaymentType codes. */
    public int acceptType;
    public int iconRes;
    public String title;
    public HistoryPlaceholder placeholder;

    public enum Mode {
        Transaction,
        Withdraw
    }

    protected HistoryListNavigation(WeakReference<BaseActivity> activityRef, MainNavigator navigation) {
        this.activityRef = activityRef;
        this.navigation = navigation;
    }
}
