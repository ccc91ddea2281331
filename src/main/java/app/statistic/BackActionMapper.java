/*
 * Maps each stream item to the Back action, rejecting null input with an exception; the presenter
 * applies it to the back button's stream.
 */
package app.statistic;

import i0.d.v.Function;

import k0.t.c.Intrinsics;

public final class BackActionMapper<T, R>
        implements Function<T, R>
{

    public static final BackActionMapper INSTANCE = new BackActionMapper<>();

    @Override
    public Object apply(Object obj)
    {
        if (obj == null)
        {
            Intrinsics.a("it");
            throw null;
        }
        return StatisticPresenter.StatisticAction.Back;
    }
}
