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
    long now = System.currentTimeMillis();
    HistoryTest.trip("0914000001", "8001", "2 Hai Trieu", 45000, now - 60000);
    HistoryTest.trip("0914000001", "8002", "3 Nguyen Hue", 30000, now - 120000);
    HistoryTest.trip("0914000001", "8003", "4 Le Duan", 20000, now - 14 * 24 * HistoryTest.HOUR);
    AppRun app = BottomBarTest.signUpToMain(backend, "0914000001");
    AppRun.settle(1000);
    ScreenNavigator.pushRoute$default(((BaseActivity) app.controller.get()).getNavigationUtil(), "MAIN",
        (Uri) AppRoutes.RoutePathBuilder.statisticPath.invoke(), null, 4);
    app.await("statisticItemTrips", 10000);
    AppRun.settle(1000);
    List<String> texts = app.texts();
    assertTrue("each week shows its trips and fares: " + texts,
        texts.contains("2") && texts.contains("75,000 VND") && texts.contains("1") && texts.contains("20,000 VND"));
    BookingTest.clickText(app, "75,000 VND");
    assertEquals("the week's detail shows its trips", "2",
        ((TextView) app.await("statisticDetailTripsValue", 10000)).getText().toString());
  }
}
