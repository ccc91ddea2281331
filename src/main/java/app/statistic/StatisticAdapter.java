/*
 * Builds the rows of the statistics list. setStatistics groups points by calendar week, keeps only
 * weeks whose points carry a timestamp, sorts them newest first and redraws the list. Each row is
 * a WeekSummary, and WeekTotalFunction sums its trip count and revenue inside Lazy holders.
 * onBindViewHolder rebuilds the week's date range from the week and year, fills four text views,
 * and installs a StatisticClickListener that hands the summary to the shared StatisticDetailModel.
 * The row list is one instance held in a Lazy, and every update clears and refills it.
 */
package app.statistic;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.StatsPoint;
import app.dialog.queue.ItemViewHolder;
import app.resources.LayoutResources;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.statistic.detail.StatisticDetailModel;
import app.trip.rx.CompanionHolder;
import app.trip.rx.FormatHelper;
import app.trip.rx.ValuePair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import k0.Lazy;
import k0.t.c.Intrinsics;

public final class StatisticAdapter
        extends RecyclerView.Adapter<ItemViewHolder>
{
    /**
     * The backing row list is created on first access by EmptyListFactory. getItemList returns
     * this same instance, so the clear and addAll in setStatistics change exactly what the
     * RecyclerView reads.
     */
    public final Lazy itemList$delegate = i0.b.d.d.a(EmptyListFactory.INSTANCE);
    /**
     * Detail model that receives the clicked week; StatisticClickListener reads it from this
     * field.
     */
    public final StatisticDetailModel navigation;

    public StatisticAdapter(StatisticDetailModel navigation_)
    {
        super();
        if (navigation_ == null)
        {
            Intrinsics.a("navigation");
            throw null;
        }
        navigation = navigation_;
    }

    /**
     * Replaces every row with week summaries built from list. Example: two points in the same week
     * plus one point without a timestamp give one row holding the two dated points, and the
     * undated point is dropped. An empty list clears all rows.
     */
    public final void setStatistics(List<StatsPoint> list)
    {
        if (list == null)
        {
            Intrinsics.a("list");
            throw null;
        }
        // One Calendar is reused for all points, and setTime overwrites it before each read.
        Calendar calendar = Calendar.getInstance();
        // Points are grouped by (week of year, year); points without a timestamp share the null key.
        Map<ValuePair, List<StatsPoint>> map = new LinkedHashMap<>();
        Iterator<StatsPoint> iterator = list.iterator();
        while (iterator.hasNext())
        {
            StatsPoint point = iterator.next();
            // The Date constructor treats the timestamp as epoch milliseconds.
            Number timestamp = point.getTimestamp();
            ValuePair key;
            if (timestamp != null)
            {
                Intrinsics.a(calendar, "calendar");
                calendar.setTime(new Date(timestamp.longValue()));
                // Calendar field 3 is WEEK_OF_YEAR, paired with the week's own year (31 Dec may lie
                // in week 1 of the next year), both taken in the default time zone and locale.
                key = new ValuePair<>(calendar.get(3), calendar.getWeekYear());
            } else
            {
                key = null;
            }
            // The LinkedHashMap keeps first-seen order, but the sort below replaces that order.
            List<StatsPoint> group = map.get(key);
            if (group == null)
            {
                group = new ArrayList<>();
                map.put(key, group);
            }
            group.add(point);
        }

        List<WeekSummary> summaries = new ArrayList<>();
        for (Map.Entry<ValuePair, List<StatsPoint>> entry : map.entrySet())
        {
            ValuePair key = entry.getKey();
            Integer week;
            if (key != null)
            {
                week = (Integer) key.first;
            } else
            {
                week = null;
            }
            ValuePair key1 = entry.getKey();
            Integer year;
            if (key1 != null)
            {
                year = (Integer) key1.second;
            } else
            {
                year = null;
            }
            // Undated points sit under the null key, which gives a null week and year, so they
            // never become a row.
            if (week != null && year != null && !entry.getValue().isEmpty())
            {
                summaries.add(new WeekSummary(week.intValue(), year.intValue(), entry.getValue()));
            }
        }

        // The same list instance is cleared and refilled, then notifyDataSetChanged redraws all
        // rows at once.
        getItemList().clear();
        // WeekComparator puts the newest week first, across years too.
        getItemList().addAll(k0.p.g.a(summaries, new WeekComparator()));
        notifyDataSetChanged();
    }

    /**
     * Fills one row from the WeekSummary at position and gives it a click listener bound to that
     * summary.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        if (holder == null)
        {
            Intrinsics.a("holder");
            throw null;
        }
        View view = holder.itemView;
        Intrinsics.a(view, "holder.itemView");
        Resources resources = view.getResources();
        Object item = getItemList().get(position);
        Intrinsics.a(item, "itemList[position]");
        WeekSummary summary = (WeekSummary) item;
        Calendar calendar = Calendar.getInstance();
        // After clear, only YEAR (field 1) and WEEK_OF_YEAR (field 3) are set, so the unset day of
        // week falls to the first day of the week. start is therefore midnight on that first day,
        // in the default zone and locale.
        calendar.clear();
        calendar.set(1, summary.getYear());
        calendar.set(3, summary.week);
        Intrinsics.a(calendar, "calendar");
        long start = calendar.getTimeInMillis();
        // Example: a week that starts on day D at 00:00 gives lastDay at day D+6 at 00:00.
        long lastDay = TimeUnit.DAYS.toMillis(6L) + start;
        // The range ends six hours into the last day of the week, or now if that is earlier.
        long end = Math.min(TimeUnit.HOURS.toMillis(6L) + lastDay, System.currentTimeMillis());
        TextView weekView = (TextView) view.findViewById(ViewIds.statisticItemWeek);
        Intrinsics.a(weekView, "view.statisticItemWeek");
        // The week number is placed into a format string resource.
        weekView.setText(resources.getString(StringIds2.label_week_of_year_format, Integer.valueOf(summary.week)));
        TextView dateRangeView = (TextView) view.findViewById(ViewIds.statisticItemDateRange);
        Intrinsics.a(dateRangeView, "view.statisticItemDateRange");
        dateRangeView.setText(resources.getString(StringIds2.date_range_format,
                CompanionHolder.AmountFormatter.formatDate(start), CompanionHolder.AmountFormatter.formatDate(end)));
        TextView tripsView = (TextView) view.findViewById(ViewIds.statisticItemTrips);
        Intrinsics.a(tripsView, "view.statisticItemTrips");
        // Reading count$delegate runs WeekTotalFunction with index 0 over this week's points.
        tripsView.setText(String.valueOf(((Number) summary.count$delegate.getValue()).intValue()));
        TextView earnedView = (TextView) view.findViewById(ViewIds.statisticItemEarned);
        Intrinsics.a(earnedView, "view.statisticItemEarned");
        FormatHelper formathelper = FormatHelper.INSTANCE;
        // Revenue is summed as an int by WeekTotalFunction with index 1, then formatted as money
        // using the view's resources.
        Integer revenue = ((Number) summary.revenue$delegate.getValue()).intValue();
        Intrinsics.a(resources, "resources");
        earnedView.setText(formathelper.formatMoney(revenue, resources));
        // Each bind creates a new listener that captures this row's summary, so a recycled view
        // opens the week it currently shows.
        view.setOnClickListener(new StatisticClickListener(this, summary));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        if (viewgroup == null)
        {
            Intrinsics.a("parent");
            throw null;
        }
        // The item view is inflated with attachToRoot false; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(LayoutResources.app_view_statistic_item, viewgroup, false);
        Intrinsics.a(view, "LayoutInflater.from(pare\u2026stic_item, parent, false)");
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        return getItemList().size();
    }

    /**
     * Returns the one list held by itemList$delegate; getItemCount and onBindViewHolder read from
     * it.
     */
    public final ArrayList<WeekSummary> getItemList()
    {
        Lazy lazy = itemList$delegate;
        return (ArrayList<WeekSummary>) lazy.getValue();
    }

    /**
     * Data for one row: week of year, its week year and the points that fell into that week.
     */
    public static final class WeekSummary
    {

        /**
         * Trip total, computed from items by WeekTotalFunction with index 0.
         */
        public final Lazy count$delegate;
        public final List<StatsPoint> items;
        /**
         * Revenue total, computed from items by WeekTotalFunction with index 1.
         */
        public final Lazy revenue$delegate;
        /**
         * Week of year and its week year, as setStatistics reads them from Calendar.
         * WeekComparator orders rows by year * 100 + week.
         */
        public final int week;
        public final int year;

        public final int getYear()
        {
            return year;
        }

        public WeekSummary(int i, int j, List<StatsPoint> list)
        {
            if (list == null)
            {
                Intrinsics.a("list");
                throw null;
            }
            week = i;
            year = j;
            items = list;
            // Both total functions receive this summary, so items must be assigned before either
            // total is read; it is assigned on the line above.
            count$delegate = i0.b.d.d.a(new WeekTotalFunction(0, this));
            revenue$delegate = i0.b.d.d.a(new WeekTotalFunction(1, this));
        }
    }

}
