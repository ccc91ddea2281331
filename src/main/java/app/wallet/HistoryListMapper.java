package app.wallet;

import app.data.model2.BaseResponse;
import app.data.model2.TransactionList;

/**
 * Takes the transaction list out of a history response; a response without data gives an empty
 * list, so the preview shows no rows instead of failing.
 */
public final class HistoryListMapper<T, R> implements i0.d.v.k<T, R> {
    public static final HistoryListMapper credit = new HistoryListMapper(0);
    public static final HistoryListMapper cash = new HistoryListMapper(1);

    /** 0 for the credit preview, 1 for the cash preview. */
    public final int kind;

    public HistoryListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public R apply(T t) {
        BaseResponse response = (BaseResponse) t;
        if (response == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        Object data = response.getData();
        return (R) (data != null ? data : new TransactionList(Boolean.valueOf(false), null));
    }
}
