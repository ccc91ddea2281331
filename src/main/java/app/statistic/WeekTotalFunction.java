/*
 * Sums one field over a WeekSummary's points: index 0 sums counts and index 1 sums revenues, each
 * counting a null value as 0. WeekSummary creates one instance per total and holds it in a Lazy.
 * Example: counts 2, null and 3 give 5.
 */
package app.statistic;

import app.data.model2.StatsPoint;

import java.util.Iterator;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class WeekTotalFunction extends Lambda
        implements Function0
{
    public final int index;
    /**
     * Stored as Object and cast on each call, so it must be a WeekSummary.
     */
    public final Object summary;

    @Override
    public final Object invoke()
    {
        Iterator<StatsPoint> iterator;
        Number number;
        int i;
        switch (this.index)
        {
        case 0:
            i = 0;
            iterator = ((StatisticAdapter.WeekSummary)summary).items.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                number = iterator.next().getCount();
                i += number != null ? number.intValue() : 0;
            } while (true);
            return i;

        case 1:
            i = 0;
            iterator = ((StatisticAdapter.WeekSummary)summary).items.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                number = iterator.next().getRevenue();
                // Each value is truncated to int before adding, so revenue 1.9 adds 1. The int sum
                // wraps around on overflow.
                i += number != null ? number.intValue() : 0;
            } while (true);
            return i;
        }

        // Any index other than 0 or 1 ends with throw null.
        throw null;
    }

    public WeekTotalFunction(int i, Object obj)
    {
        super(0);
        index = i;
        summary = obj;
    }
}
