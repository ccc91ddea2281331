package app.statistic.detail;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.data.model2.StatsPoint;

import app.resources.ColorIds;
import app.resources.Dimens;
import app.resources.StringIds2;
import app.resources.ViewIds;

import app.trip.rx.CompanionHolder;
import app.trip.rx.FormatHelper;
import app.trip.rx.ShadowDrawableFactory;

import com.github.mikephil.charting.charts.BarChart;

import g0.h.d.m.f0.a.a1;

import me.grantland.widget.AutofitTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.ui.widget.BackImageView;

/**
 * Renders one week's trip statistics from the summary held by the model. It sums trips and revenue
 * for two headline figures, then builds a two-set bar chart with one group per day over seven
 * days. Each bar stores a fraction of a rounded-up maximum, and the value and axis formatters
 * multiply that fraction back into a label. The maxima handed to those formatters must therefore
 * be the same ones used to build the entries. If either maximum is zero, the chart is hidden
 * instead. Once the view is attached, back-button clicks call goBack on the model's navigator.
 */
public final class StatisticDetailView extends g0.m.b.b.a.a<View> implements StatisticDetailPresenter.StatisticDetailViewContract {
    /**
     * Despite its name, this holds the StatisticDetailModel. Its statisticData must already be set
     * when a(view) runs, because every pass over the items goes through getStatisticData.
     */
    public final StatisticDetailModel navigation;

    @Override
    public void a(View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.a(view);

        Resources resources = view.getResources();
        // This calendar is later cleared and pointed at the summary's year and week, which gives
        // the chart its first day.
        Calendar utils = Calendar.getInstance();
        
        // Both totals cover every item regardless of its day. A null count or revenue adds
        // nothing, and an empty list leaves both totals at 0.
        Iterator<StatsPoint> it = this.navigation.getStatisticData().items.iterator();
        long tripsTotal = 0L;
        long earnedTotal = 0L;
        while (it.hasNext()) {
            StatsPoint point = it.next();
            Number count = point.getCount();
            if (count != null) {
                tripsTotal = count.longValue() + tripsTotal;
            }
            Number revenue = point.getRevenue();
            if (revenue != null) {
                earnedTotal = revenue.longValue() + earnedTotal;
            }
        }

        View findViewById = view.findViewById(ViewIds.statisticDetailTripsBg);
        k0.t.c.i.a(findViewById, "view.statisticDetailTripsBg");
        ShadowDrawableFactory shadowDrawableFactory = ShadowDrawableFactory.INSTANCE;
        View findViewById2 = view.findViewById(ViewIds.statisticDetailTripsBg);
        k0.t.c.i.a(findViewById2, "view.statisticDetailTripsBg");
        // The trips card gets an indigo rounded background with a shadow, created from the same
        // card view.
        findViewById.setBackground(shadowDrawableFactory.createShadowDrawable(findViewById2, ColorIds.indigo_blue, Dimens.corners_radius_2dp, ColorIds.color_shadow, Dimens.base_map_window_info_elevation, 80));

        View findViewById3 = view.findViewById(ViewIds.statisticDetailEarnedBg);
        k0.t.c.i.a(findViewById3, "view.statisticDetailEarnedBg");
        ShadowDrawableFactory shadowDrawableFactory2 = ShadowDrawableFactory.INSTANCE;
        View findViewById4 = view.findViewById(ViewIds.statisticDetailTripsBg);
        k0.t.c.i.a(findViewById4, "view.statisticDetailTripsBg");
        findViewById3.setBackground(shadowDrawableFactory2.createShadowDrawable(findViewById4, ColorIds.tangerine, Dimens.corners_radius_2dp, ColorIds.color_shadow, Dimens.base_map_window_info_elevation, 80));

        TextView textView = (TextView) view.findViewById(ViewIds.statisticDetailTitle);
        k0.t.c.i.a(textView, "view.statisticDetailTitle");
        // The title fills the week-of-year format string with the summary's week number.
        textView.setText(resources.getString(StringIds2.label_week_of_year_format, this.navigation.getStatisticData().week));

        TextView textView2 = (AutofitTextView) view.findViewById(ViewIds.statisticDetailEarnedValue);
        k0.t.c.i.a(textView2, "view.statisticDetailEarnedValue");
        // The earned total is shown through formatThousandsK, while the trips total below is shown
        // as a plain number.
        textView2.setText(FormatHelper.INSTANCE.formatThousandsK(Long.valueOf(earnedTotal)));

        TextView textView3 = (AutofitTextView) view.findViewById(ViewIds.statisticDetailTripsValue);
        k0.t.c.i.a(textView3, "view.statisticDetailTripsValue");
        textView3.setText(String.valueOf(tripsTotal));
        
        // clear() discards the current date, so only the year (field 1) and week of year (field 3)
        // set next decide the time. The day within that week is left to the calendar's defaults.
        utils.clear();
        utils.set(1, this.navigation.getStatisticData().year);
        utils.set(3, this.navigation.getStatisticData().week);
        
        // entry with the most trips
        Iterator<StatsPoint> it2 = this.navigation.getStatisticData().items.iterator();
        // A linear maximum search. Because the comparison is strict, the earliest item wins ties,
        // and a null count is compared as 0. A single-item list returns that item unchecked, and
        // an empty list leaves maxElement null.
        Object maxElement = null;
        if (it2.hasNext()) {
            Object first = it2.next();
            maxElement = first;
            if (it2.hasNext()) {
                StatsPoint firstPoint = (StatsPoint)maxElement;
                Number firstCount = firstPoint.getCount();
                long maxCount = firstCount != null ? firstCount.longValue() : 0L;
                do {
                    Object candidate = it2.next();
                    StatsPoint candidatePoint = (StatsPoint)candidate;
                    Number candidateCount = candidatePoint.getCount();
                    long candidateValue = candidateCount != null ? candidateCount.longValue() : 0L;
                    if (maxCount < candidateValue) {
                        maxCount = candidateValue;
                        maxElement = candidate;
                    }
                } while (it2.hasNext());
            }
        }
        
        // round the highest trip count up to a multiple of 5
        StatsPoint maxPeriod = (StatsPoint)maxElement;
        long maxTrips = 0L;
        if (maxPeriod != null) {
            Number maxCountValue = maxPeriod.getCount();
            if (maxCountValue != null) {
                // Ceiling division to the next multiple of 5. A top count of 12 gives 12 / 5 = 2
                // with remainder 2, so 3 × 5 = 15. A count of 10 stays 10, and a null count or no
                // items keeps 0.
                long ceil = maxCountValue.longValue()/5L;
                if (maxCountValue.longValue() % 5L != 0L) {
                    ceil++;
                }
                maxTrips = ceil*5L;
            }
        }

        // entry with the highest revenue
        Iterator<StatsPoint> it3 = this.navigation.getStatisticData().items.iterator();
        // The same search as for trips, applied to revenue; ties again keep the earliest item and
        // null revenue counts as 0.
        Object maxRevenue = null;
        if (it3.hasNext()) {
            Object first = it3.next();
            maxRevenue = first;
            if (it3.hasNext()) {
                StatsPoint firstPoint = (StatsPoint)maxRevenue;
                Number firstRevenue = firstPoint.getRevenue();
                long maxRevenueSoFar = firstRevenue != null ? firstRevenue.longValue() : 0L;
                do {
                    Object candidate = it3.next();
                    StatsPoint candidatePoint = (StatsPoint)candidate;
                    Number candidateRevenue = candidatePoint.getRevenue();
                    long candidateValue = candidateRevenue != null ? candidateRevenue.longValue() : 0L;
                    if (maxRevenueSoFar < candidateValue) {
                        maxRevenueSoFar = candidateValue;
                        maxRevenue = candidate;
                    }
                } while (it3.hasNext());
            }
        }
        
        // round the highest revenue up to a multiple of 50000
        StatsPoint maxEarningsPeriod = (StatsPoint)maxRevenue;
        long maxEarnings = 0L;
        if (maxEarningsPeriod != null) {
            Number maxRevenueValue = maxEarningsPeriod.getRevenue();
            if (maxRevenueValue != null) {
                // Ceiling to a multiple of 50000. A top revenue of 123000 gives 2 with remainder
                // 23000, so 3 × 50000 = 150000.
                long ceil = maxRevenueValue.longValue()/50000L;
                if (maxRevenueValue.longValue() % 50000L != 0L) {
                    ceil++;
                }
                maxEarnings = ceil*50000L;
            }
        }
        
        // The chart is hidden when either rounded maximum is 0, which happens with no items, null
        // values or a largest value of 0. This branch also keeps the later divisions by maxTrips
        // and maxEarnings from dividing by zero.
        if (maxTrips == 0L || maxEarnings == 0L) {
            BarChart barChart = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart, "view.statisticDetailChart");
            barChart.setVisibility(View.GONE);
        } else {
            Resources resources2 = resources;
            k0.t.c.i.a(resources, "resources");
            k0.t.c.i.a(utils, "calendar");
            // startTime is the first day of the chosen week and the bound is six days later. The
            // loop therefore runs for that day and the six after it, giving seven groups with
            // indexes 0 to 6.
            long startTime = utils.getTimeInMillis();
            long nDaysInMillis = TimeUnit.DAYS.toMillis(6L) + startTime;
            ArrayList<g0.g.a.a.e.c> entryList = new ArrayList<>();
            ArrayList<g0.g.a.a.e.c> revenueEntryList = new ArrayList<>();
            Calendar utils2 = Calendar.getInstance();
            ArrayList<String> dayLabels = new ArrayList<>();
            int index = 0;
            do {
                // day is the formatted date string that items are matched against for this group.
                String day = CompanionHolder.AmountFormatter.formatDay(startTime);
                k0.t.c.i.a(utils2, "calendar2");
                utils2.setTimeInMillis(startTime);
                int dayName;
                // The day-of-week field (7) runs from 1 for Sunday to 7 for Saturday, so the
                // default branch covers only Saturday.
                switch (utils2.get(7)) {
                    case 1:
                        dayName = StringIds2.sunday;
                        break;
                    case 2:
                        dayName = StringIds2.monday;
                        break;
                    case 3:
                        dayName = StringIds2.tuesday;
                        break;
                    case 4:
                        dayName = StringIds2.wednesday;
                        break;
                    case 5:
                        dayName = StringIds2.thursday;
                        break;
                    case 6:
                        dayName = StringIds2.friday;
                        break;
                    default:
                        dayName = StringIds2.saturday;
                        break;
                }
                dayLabels.add(resources2.getString(dayName));
                // Each day rescans all items and sums those whose timestamp formats to this day's
                // string. An item with a null timestamp produces a null string and never matches.
                Iterator<StatsPoint> it4 = this.navigation.getStatisticData().items.iterator();
                long count2 = 0L;
                long revenue2 = 0L;
                while (it4.hasNext()) {
                    StatsPoint statsPoint = it4.next();
                    Number timestamp2 = statsPoint.getTimestamp();
                    String pointDay = timestamp2 != null ? CompanionHolder.AmountFormatter.formatDay(timestamp2.longValue()) : null;
                    if (k0.t.c.i.a((Object) pointDay, (Object) day)) {
                        Number count3 = statsPoint.getCount();
                        count2 += count3 != null ? count3.longValue() : 0L;
                        Number revenue3 = statsPoint.getRevenue();
                        revenue2 += revenue3 != null ? revenue3.longValue() : 0L;
                    }
                }
                // Bar heights are fractions of the rounded maxima. For example, 6 trips with
                // maxTrips 15 gives 0.4, and 75000 revenue with maxEarnings 150000 gives 0.5. The
                // maxima come from single items, so several items on one day can sum to more than
                // 1.
                entryList.add(new g0.g.a.a.e.c((float) index, ((float) count2) / ((float) maxTrips)));
                revenueEntryList.add(new g0.g.a.a.e.c((float) index, ((float) revenue2) / ((float) maxEarnings)));
                // The step is a fixed 24 hours in milliseconds rather than a calendar-day
                // increment.
                startTime += TimeUnit.DAYS.toMillis(1L);
                index++;
            } while (startTime <= nDaysInMillis);
            
            g0.g.a.a.e.b tripsDataSet = new g0.g.a.a.e.b(entryList, view.getResources().getString(StringIds2.label_total_trips));
            tripsDataSet.b(f0.l.f.a.a(view.getContext(), ColorIds.indigo_blue));
            // The value formatters receive the same maxima so they can scale each fraction back to
            // a count or an amount.
            tripsDataSet.a(new TripsValueFormatter(maxTrips));
            
            g0.g.a.a.e.b revenueDataSet = new g0.g.a.a.e.b(revenueEntryList, view.getResources().getString(StringIds2.label_total_earned));
            revenueDataSet.b(f0.l.f.a.a(view.getContext(), ColorIds.tangerine));
            revenueDataSet.a(new EarningsValueFormatter(maxEarnings));
            
            g0.g.a.a.e.a barData = new g0.g.a.a.e.a(tripsDataSet, revenueDataSet);
            // barData.j drives the layout below. Each bar takes j plus 0.1 of width, so 0.3 here
            // gives 0.4 per bar.
            barData.j = 0.3f;

            // place the bars of both sets side by side for each day, starting at x = 0
            if (barData.i_2.size() <= 1) {
                throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
            }
            // Finds the set with the most entries so that every group index is visited. On equal
            // counts, the strict comparison keeps the first set.
            List<g0.g.a.a.h.b.a> dataSets = barData.i_2;
            g0.g.a.a.h.b.d maxEntrySet;
            if (dataSets != null && !dataSets.isEmpty()) {
                maxEntrySet = barData.i_2.get(0);
                for (Iterator setIterator = barData.i_2.iterator(); setIterator.hasNext();) {
                    g0.g.a.a.e.h dataSet = (g0.g.a.a.e.h) setIterator.next();
                    int entryCount = dataSet.f();
                    g0.g.a.a.e.h currentMax = (g0.g.a.a.e.h) maxEntrySet;
                    maxEntrySet = currentMax;
                    if (entryCount > currentMax.f()) {
                        maxEntrySet = dataSet;
                    }
                }
            } else {
                maxEntrySet = null;
            }
            int maxEntryCount = ((g0.g.a.a.e.h) maxEntrySet).f();
            float barWidthHalf = barData.j / 2.0f;
            float setCount = barData.i_2.size();
            // Each group is (0.3 + 0.1) × 2 sets + 0.2 = 1.0 unit wide, so day n spans n to n + 1.
            float groupWidth = (barData.j + 0.1f) * setCount + 0.2f;
            float groupStart = 0.0f;
            for (int entryIndex = 0; entryIndex < maxEntryCount; entryIndex++) {
                // Inside a group, the first bar is centred 0.1 + 0.05 + 0.15 = 0.3 past groupStart
                // and the second at 0.7. x then ends at 0.9, and groupEnd at 1.0.
                float x = groupStart + 0.1f;
                for (g0.g.a.a.h.b.a set : barData.i_2) {
                    float barX = x + 0.05f + barWidthHalf;
                    g0.g.a.a.e.h dataSet = (g0.g.a.a.e.h) set;
                    // A set shorter than the longest is skipped at that index, but its slot in the
                    // group is still reserved.
                    if (entryIndex < dataSet.f()) {
                        g0.g.a.a.e.i entry = (g0.g.a.a.e.c) dataSet.c(entryIndex);
                        if (entry != null) {
                            entry.e = barX;
                        }
                    }
                    x = barX + barWidthHalf + 0.05f;
                }
                float groupEnd = x + 0.1f;
                float diff = groupWidth - (groupEnd - groupStart);
                // Any float drift between the computed end and groupWidth is added back. Each
                // group then starts exactly one groupWidth after the previous one, so rounding
                // errors do not build up across the days.
                if (diff > 0.0f || diff < 0.0f) {
                    groupEnd += diff;
                }
                groupStart = groupEnd;
            }
            barData.a();
            
            BarChart barChart2 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart2, "view.statisticDetailChart");
            barChart2.setData(barData);
            BarChart barChart3 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart3, "view.statisticDetailChart");
            g0.g.a.a.d.i axisLeft = barChart3.getAxisLeft();
            // Both y-axes get 0 and 1 because the entries are fractions. The left axis labels them
            // as earnings and the right axis as trips, each through its own formatter.
            axisLeft.b(0.0f);
            axisLeft.a(1.0f);
            axisLeft.f = f0.l.f.a.a(view.getContext(), ColorIds.text_color_purple);
            axisLeft.g = new EarningsAxisFormatter(view, maxEarnings);

            BarChart barChart4 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart4, "view.statisticDetailChart");
            g0.g.a.a.d.i axisRight = barChart4.getAxisRight();
            axisRight.b(0.0f);
            axisRight.a(1.0f);
            axisRight.f = f0.l.f.a.a(view.getContext(), ColorIds.text_color_purple);
            // The right-axis formatter multiplies back by maxTrips and uses resources2 for its
            // label format.
            axisRight.g = new TripsAxisFormatter(view, maxTrips, resources2);
            
            BarChart barChart5 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart5, "view.statisticDetailChart");
            g0.g.a.a.d.h xAxis = barChart5.getXAxis();
            // The 0 and 7 on the x-axis match the seven one-unit groups built above. The weekday
            // formatter maps each position to dayLabels by truncating it to an index.
            xAxis.b(0.0f);
            xAxis.a(7.0f);
            xAxis.f = f0.l.f.a.a(view.getContext(), ColorIds.text_color_purple);
            xAxis.P = g0.g.a.a.d.h.a.BOTTOM;
            xAxis.g = new WeekdayAxisFormatter(view, dayLabels);
            xAxis.w = true;
            
            BarChart barChart6 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart6, "view.statisticDetailChart");
            g0.g.a.a.d.b description = barChart6.getDescription();
            k0.t.c.i.a(description, "view.statisticDetailChart.description");
            // Hides the chart description. The calls that follow also turn off the grid
            // background, bar shadows, pinch zoom and scaling.
            description.a_4 = false;
            BarChart barChart7 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            barChart7.setDrawGridBackground(false);
            BarChart barChart8 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            barChart8.setDrawBarShadow(false);
            BarChart barChart9 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            barChart9.setPinchZoom(false);
            BarChart barChart10 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            barChart10.setScaleEnabled(false);
            BarChart barChart11 = (BarChart) view.findViewById(ViewIds.statisticDetailChart);
            k0.t.c.i.a(barChart11, "view.statisticDetailChart");
            // The legend text uses the same text_color_purple as the three axes.
            barChart11.getLegend().f = f0.l.f.a.a(view.getContext(), ColorIds.text_color_purple);
        }
        return;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view != null) {
            super.onViewAttachedToWindow(view);
            // The provider obtained from the view wraps the back-button stream before the
            // subscription is made.
            g0.m.a.p provider = g0.m.a.r.b.a(view);
            k0.t.c.i.a(provider, "ViewScopeProvider.from(this)");
            BackImageView backImageView = (BackImageView) view.findViewById(ViewIds.statisticDetailBtnBack);
            k0.t.c.i.a(backImageView, "view.statisticDetailBtnBack");
            ((g0.m.a.n) g0.d.a.a.a.a(provider,
                    g0.d.a.a.a.a(a1.a(backImageView), "view.statisticDetailBtnB\u2026dSchedulers.mainThread())"),
                    "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
                @Override
                public void accept(Object unit) {
                    // Each emission leaves the screen through the model's MainNavigator, and the
                    // emitted value itself is ignored.
                    StatisticDetailView.this.navigation.navigation.goBack();
                }
            });
            return;
        }
        // A null view throws instead of subscribing.
        k0.t.c.i.a("view");
        throw null;
    }

    /**
     * Both the builder and the model must be non-null. super receives the builder before the check
     * runs.
     */
    public StatisticDetailView(g0.m.b.b.a.e_2.a builder, StatisticDetailModel statisticDetailModel) {
        super(builder);
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        } else if (statisticDetailModel != null) {
            this.navigation = statisticDetailModel;
        } else {
            k0.t.c.i.a("navigation");
            throw null;
        }
    }
}
