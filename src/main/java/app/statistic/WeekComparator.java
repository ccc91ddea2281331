package app.statistic;

import java.util.Comparator;

// Orders week summaries newest first: by descending week year, then week of year.
public final class WeekComparator<T>
        implements Comparator<T>
{

    @Override
    public final int compare(T obj, T obj1)
    {
        // The arguments are swapped to get descending order; a week number is below 100.
        return i0.b.d.d.a(Integer.valueOf(((StatisticAdapter.WeekSummary)obj1).year * 100 + ((StatisticAdapter.WeekSummary)obj1).week), Integer.valueOf(((StatisticAdapter.WeekSummary)obj).year * 100 + ((StatisticAdapter.WeekSummary)obj).week));
    }
}
