package app.main;

import android.net.Uri;

import app.root.routes.Routes;

/**
 * The routes of the main stack that the wallet screen opens.
 */
public final class MainRouter {

    private MainRouter() {
    }

    /** The create-transaction screen (top up or withdraw). */
    public static Uri createTransactionScreen() {
        return Routes.instance.getCreateTransaction();
    }

    /** The full transaction history list. */
    public static Uri historyListScreen() {
        return Routes.instance.getHistoryList();
    }
}
