/*
 * Router type for the top-up screen, built around the TopUpPresenter passed to it.
 */
package app.topup.routing;

import g0.m.b.c.o;

public final class TopUpRouter extends o<TopUpPresenter> {
    public TopUpRouter(TopUpPresenter topUpPresenter) {
        super(topUpPresenter);
    }
}
