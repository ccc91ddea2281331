/*
 * Component contract and its Builder, both typed on HistoryRouterModule.
 */
package app.wallet.history.adapter;

public interface HistoryListComponent extends h0.c.a<HistoryRouterModule> {

    interface Builder extends h0.c.a.a_2<HistoryRouterModule> {
    }
}
