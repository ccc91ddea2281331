package vn.fenradex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.activity.support.BaseActivity;
import app.navigation.routes.AppRoutes;
import app.trip.rx.ScreenNavigator;

/**
 * Job 49: the weekly statistics, /ROOT/STATISTIC pushed on the MAIN stack as the app pushes its routes, list the
 * weeks of the rider's trips with their totals; a week opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticTest extends WithBackend {

  @Test public void weeksOfTripsShowTheirTotalsAndAWeekOpensItsDetail() throws Exception {
    // Fixed days, so the weeks are certain: 31 Dec 2025 and 2 Jan 2026 lie in week 1 of 2026 (Sunday 28 Dec to
    // Saturday 3 Jan), 24 Dec 2025 in week 52 of 2025, 14 Jan 2026 in week 3.
    HistoryTest.trip("0914000001", "8001", "2 Hai Trieu", 45000, noon(2025, 12, 31));
    HistoryTest.trip("0914000001", "8002", "3 Nguyen Hue", 30000, noon(2026, 1, 2));
    HistoryTest.trip("0914000001", "8003", "4 Le Duan", 20000, noon(2025, 12, 24));
    HistoryTest.trip("0914000001", "8004", "5 Ham Nghi", 10000, noon(2026, 1, 14));
    AppRun app = BottomBarTest.signUpToMain(backend, "0914000001");
    AppRun.settle(1000);
    ScreenNavigator.pushRoute$default(((BaseActivity) app.controller.get()).getNavigationUtil(), "MAIN",
        (Uri) AppRoutes.RoutePathBuilder.statisticPath.invoke(), null, 4);
    app.await("statisticItemTrips", 10000);
    AppRun.settle(1000);
    List<String> texts = app.texts();
    assertTrue("each week shows its trips and fares: " + texts,
        texts.contains("2") && texts.contains("75,000 VND") && texts.contains("1") && texts.contains("20,000 VND"));
    assertTrue("a week across the new year is one row with its own dates, newest week first: " + texts,
        java.util.Collections.frequency(texts, "Week 1") == 1 && texts.contains("28/12/2025 - 03/01/2026")
            && 0 <= texts.indexOf("Week 3") && texts.indexOf("Week 3") < texts.indexOf("Week 1")
            && texts.indexOf("Week 1") < texts.indexOf("Week 52"));
    BookingTest.clickText(app, "75,000 VND");
    assertEquals("the week's detail shows its trips", "2",
        ((TextView) app.await("statisticDetailTripsValue", 10000)).getText().toString());
  }

  private static long noon(int year, int month, int day) {
    return java.time.LocalDate.of(year, month, day).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant()
        .toEpochMilli();
  }
}
