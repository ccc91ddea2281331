package app.mobile.core;

/**
 * String resource ids; the names stand in app.resources.StringIds2, which holds the pinned numbers.
 */
public final class StringIds {

    public static final int create_transaction_label_resource_top_up = app.resources.StringIds2.create_transaction_label_resource_top_up;
    public static final int wallet_top_up = app.resources.StringIds2.wallet_top_up;

    private StringIds() {
    }
}
