package app.statistic;

import java.util.Comparator;

// Orders week summaries by descending week of year.
public final class WeekComparator<T>
        implements Comparator<T>
{

    @Override
    public final int compare(T obj, T obj1)
    {
        // The arguments are swapped to get descending order, and the year is never compared.
        return i0.b.d.d.a(Integer.valueOf(((StatisticAdapter.WeekSummary)obj1).week), Integer.valueOf(((StatisticAdapter.WeekSummary)obj).week));
    }
}
