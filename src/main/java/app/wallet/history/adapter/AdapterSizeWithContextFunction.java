/*
 * Same as AdapterSizeFunction: each invoke counts HistoryListAdapter.itemsOf(adapter) at the
 * moment of the call and returns the count boxed as an Integer. super(0) gives the Lambda an arity
 * of zero.
 */
package app.wallet.history.adapter;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterSizeWithContextFunction extends Lambda implements Function0 {
    public final HistoryListAdapter adapter;

    @Override
    public Object invoke() {
        return Integer.valueOf(HistoryListAdapter.itemsOf(this.adapter).size());
    }

    public AdapterSizeWithContextFunction(HistoryListAdapter adapter, List list, Context context) {
        super(0);
        this.adapter = adapter;
    }
}
