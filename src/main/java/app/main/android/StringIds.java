package app.main.android;

/**
 * String resource ids; the names stand in app.resources.StringIds2, which holds the pinned numbers.
 */
public final class StringIds {

    public static final int create_transaction_label_resource_withdraw = app.resources.StringIds2.create_transaction_label_resource_withdraw;
    public static final int wallet_withdraw = app.resources.StringIds2.wallet_withdraw;

    private StringIds() {
    }
}
