package app.wallet;

/** Retries the cash history preview after its errors, as CreditHistoryHandler does the credit one. */
public final class CashHistoryHandler<T, R> extends CreditHistoryHandler<T, R> {
    public CashHistoryHandler(Object owner) {
        super(owner);
    }
}
