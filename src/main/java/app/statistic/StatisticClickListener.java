/*
 * Click handler for one statistics row. It stores the row's WeekSummary in the shared
 * StatisticDetailModel, then pushes the route ROOT/STATISTICDETAIL onto the MAIN stack of the
 * model's navigator. The week is stored before the push, so the data is in place when the route is
 * pushed.
 */
package app.statistic;

import android.net.Uri;
import android.view.View;

import app.statistic.detail.StatisticDetailModel;
import app.trip.rx.MainNavigator;

import k0.t.c.Intrinsics;

public final class StatisticClickListener
        implements View.OnClickListener
{
    public final StatisticAdapter statisticAdapter;
    public final StatisticAdapter.WeekSummary week;

    @Override
    public final void onClick(View view)
    {
        StatisticDetailModel detail = statisticAdapter.navigation;
        StatisticAdapter.WeekSummary data = this.week;
        if (data == null)
        {
            Intrinsics.a("data");
            throw null;
        }
        detail.statisticData = data;
        MainNavigator navigator = detail.navigation;
        // The URI holds only the two path segments, in order, with no scheme or host.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("ROOT");
        builder.appendPath("STATISTICDETAIL");
        Uri uri = builder.build();
        Intrinsics.a(uri, "builder.build()");
        MainNavigator.pushRoute$default(navigator, "MAIN", uri, null, 4);
    }

    public StatisticClickListener(StatisticAdapter statisticadapter, StatisticAdapter.WeekSummary weeksummary)
    {
        statisticAdapter = statisticadapter;
        week = weeksummary;
    }
}
