/*
 * Checks the trip report, driving log, fuel and behaviour analysis, AI driving screens and the
 * model ranking against the seeded trips. Each test logs in through loggedIn and opens its screen
 * by ARouter path through loggedInOpen. Dates come from day and thisMonth relative to today, so
 * the assertions hold on any run date. Month figures add the older recent trips only when they
 * fall in the current month. chart reads a chart's plotted values, and choose and chooseVehicle
 * drive the vehicle chooser and pass its result back to the screen that opened it.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_fuel_analysis.ui.ai.aiOptimizationDrive.AiOptimizationDriveActivity;
import cn.com.elromex.module_fuel_analysis.ui.ai.details.AiDetailsActivity;
import cn.com.elromex.module_fuel_analysis.ui.ai.more.AiMoreActivity;
import cn.com.elromex.module_fuel_analysis.ui.behaviorAnalysis.BehaviorAnalysisActivity;
import cn.com.elromex.module_fuel_analysis.ui.fuelAnalysisDetail.FuelAnalysisDetailActivity;
import cn.com.elromex.module_trip_report.R;
import cn.com.elromex.module_trip_report.ui.detail.TripReportDetailsActivity;
import cn.com.elromex.module_trip_report.ui.log.DrivingLogActivity;
import cn.com.elromex.module_trip_report.ui.tripReport.TripReportActivity;
import cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleActivity;
import com.elromex.module_ranking_list.RankingListActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import support.AppDriver;

/**
 * Trips, fuel and driving analysis, AI driving and the model ranking, logged in as the seeded
 * owner, whose current vehicle 鄂C12345 has these trips in the seed: three days ago 14:00-14:04
 * (3.3 km, 1.1 L, one hard braking: score 95), yesterday 08:00-08:07 (5.0 km, 1.6 L, hard
 * acceleration and full throttle: 92), today 06:00-06:06 (5.4 km, 1.8 L, one idle minute, full
 * throttle, speeding and hard braking: 82) and on the 15th of last month (80 km, 28 L).
 */
@RunWith(RobolectricTestRunner.class)
public class TripJobsTest {

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    /** Logs in (the backend's latest version is the app's, so no update offer) to the main screen. */
    private Activity loggedIn() {
        // Changes the backend state before passwordLogin, so the version check on the way to main
        // already sees a match.
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app.passwordLogin("13800000000", "Owner@2024");
        // Waits until the current vehicle is cached as well as main being shown, so screens opened
        // afterwards have a vehicle to show.
        return app.until(() -> app.current instanceof MainActivity && CacheUtil.getCurrentVehicleData() != null).settle().current;
    }

    private void loggedInOpen(String path, Class<? extends Activity> screen) {
        loggedIn();
        // Navigates by route path, then waits until the driver's current activity is of the
        // expected class.
        ARouter.getInstance().build(path).navigation();
        app.until(() -> screen.isInstance(app.current)).settle();
    }

    /** "MM-dd" of the day so many days ago. */
    private static String day(int daysAgo) {
        // The result matches the date prefix of list rows such as day(0) + " 06:00"; on the 1st or
        // 2nd of a month, day(3) falls in the month before.
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM-dd"));
    }

    private static boolean thisMonth(int daysAgo) {
        // Only months are compared, which is enough for the few days back used here: three days
        // back from the 2nd gives a different month, and so does any date in the year before.
        return LocalDate.now().minusDays(daysAgo).getMonth() == LocalDate.now().getMonth();
    }

    /** {km, fuel} of the current vehicle's trips in this month (the rest of those of the last four days fall in last month). */
    private static double[] thisMonthKmAndFuel() {
        // Today's trip always counts; yesterday's and the one three days ago count only when still
        // in this month. For example, on the 2nd yesterday counts and three days ago doesn't,
        // giving {5.4 + 5.0, 1.8 + 1.6} = {10.4, 3.4}.
        return new double[]{5.4 + (thisMonth(1) ? 5.0 : 0) + (thisMonth(3) ? 3.3 : 0),
                1.8 + (thisMonth(1) ? 1.6 : 0) + (thisMonth(3) ? 1.1 : 0)};
    }

    private static String f2(double value) {
        // Locale.ROOT keeps the decimal point a dot whatever the default locale, matching the
        // app's displayed figures.
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private boolean shows(String text) {
        return app.find(text) != null;
    }

    /** The y values of the first data set of the chart with this id. */
    private List<Float> chart(String idName) {
        // Resolves the id by name in the current activity's package, so the same helper serves
        // charts on any module's screen.
        Chart<?> chart = app.current.findViewById(app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName()));
        List<Float> values = new ArrayList<>();
        // A chart with no data or no data set gives an empty list, which the tests treat as not
        // loaded yet.
        IDataSet<?> set = chart.getData() == null ? null : chart.getData().getDataSetByIndex(0);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            // Rounds to two decimals, so float noise is removed: 5.4000001 × 100 rounds to 540 and
            // gives 5.4, which then equals the expected list entries exactly.
            values.add(Math.round(set.getEntryForIndex(i).getY() * 100) / 100f);
        }
        return values;
    }

    /** Taps 选择 in the chooser's row of this vehicle. */
    private Activity choose(String plateNo) {
        // The plate must be listed before its row can be searched.
        app.until(() -> app.current instanceof ChooseVehicleActivity && shows(plateNo));
        View row = app.find(plateNo);
        // Climbs from the plate's view to the nearest ancestor that holds a 选择 button, and the
        // first such button inside it is clicked.
        while (AppDriver.views(row).stream().noneMatch(TripJobsTest::isChooseButton)) {
            row = (View) row.getParent();
        }
        AppDriver.views(row).stream().filter(TripJobsTest::isChooseButton).findFirst().get().performClick();
        // Hands back the chooser, so the caller can pass its result on.
        return app.current;
    }

    private static boolean isChooseButton(View view) {
        // contentEquals compares against the CharSequence itself, so styled text matches as well.
        return view instanceof TextView && "选择".contentEquals(((TextView) view).getText());
    }

    /** Picks the vehicle in the chooser that the screen opened, and hands it back to the screen. */
    private void chooseVehicle(String plateNo) {
        // The screen is taken before choose runs, because choose leaves current on the chooser;
        // returnResult then delivers the chooser's result to it.
        Activity screen = app.current;
        app.returnResult(screen, choose(plateNo));
    }

    @Test
    public void tripReportShowsTodaysTripItsDetailsAndTheDrivingLogByDayWeekAndMonth() {
        loggedInOpen("/ItineraryReport/main", TripReportActivity.class);
        // The row for today's trip marks the data as loaded; the summary is that trip alone, score
        // 82, 5.40 km and 0.10 h for its six minutes.
        app.until(() -> shows(day(0) + " 06:00"));
        assertTrue(app.texts(), app.texts().contains("82\n驾驶评分\n5.40\n总里程（km）\n0.10\n总时长（h）\n" + day(0) + " 06:00\n"));

        Activity report = app.current;
        // Waits until the radar chart has data, so it is not read empty.
        app.click("详情 >").until(() -> app.current instanceof TripReportDetailsActivity && !chart("radar_chart").isEmpty());
        assertEquals(Arrays.asList(0f, 1f, 1f, 1f, 0f), chart("radar_chart"));
        assertTrue(app.texts(), app.texts().contains("82\n分  行程评分\n95.0\n最高车速(km/h)\n34.6\n平均车速(km/h)\n6\n行驶时长(min)\n5.4\n"));

        // Finishing the details screen does not move the driver back, so current is set to the
        // report screen by hand before the next click.
        app.current.finish();
        app.current = report;
        app.click("行车日志");
        app.until(() -> app.current instanceof DrivingLogActivity && shows(day(0) + " 06:00"));
        // The day view holds only today's trip.
        assertTrue(!shows(day(1) + " 08:00"));
        // The week view is expected to show all three of the last four days' trips.
        app.click("按周").until(() -> shows(day(0) + " 06:00") && shows(day(1) + " 08:00") && shows(day(3) + " 14:00"));
        app.click("按月").until(() -> shows(day(0) + " 06:00")).settle();
        // The month view shows the older trips exactly when they fall in this month, so the
        // expected presence is computed instead of fixed.
        assertEquals(thisMonth(1), shows(day(1) + " 08:00"));
        assertEquals(thisMonth(3), shows(day(3) + " 14:00"));
    }

    @Test
    public void aVehicleWithoutTripsTodayHasAnEmptyTripReportTillARefreshBringsOne() {
        // made the current vehicle from the home page's plate number
        Activity main = loggedIn();
        // Opens the chooser from the home page's plate and picks the second vehicle; the cached
        // VIN changing proves the switch.
        app.tap("tvPlateNo");
        choose("鄂C67890");
        app.until(() -> app.current.isFinishing() && "LGAX2C358N1000002".equals(CacheUtil.getCurrentVehicleData().vin));
        // The finished chooser is still the driver's current screen, so current goes back to main
        // by hand.
        app.current = main;
        app.tap("tvTripReport").until(() -> app.current instanceof TripReportActivity && shows("暂无行程数据")).settle();
        // An empty report shows a zero score, distance and time.
        assertTrue(app.texts(), app.texts().contains("0\n驾驶评分\n0.00\n总里程（km）\n0.00\n总时长（h）\n暂无行程数据\n"));

        // today's trip of 鄂C12345, driven by this vehicle too
        JsonObject trip = AppDriver.record("tracks", "id", "tr-3").deepCopy();
        // A deep copy of today's trip record tr-3 gets a new id and the second vehicle's VIN, so
        // it becomes a trip for that vehicle today while the original stays with the first
        // vehicle.
        trip.addProperty("id", "tr-9");
        trip.addProperty("vin", "LGAX2C358N1000002");
        backend.state().getAsJsonArray("tracks").add(trip);
        ((SmartRefreshLayout) app.current.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // The refresh fetches the list again, so the added trip appears without reopening the
        // screen.
        app.until(() -> shows(day(0) + " 06:00"));
        assertFalse(app.texts(), shows("暂无行程数据"));
    }

    @Test
    public void fuelAnalysisTotalsMileageAndFuelByDayWeekAndMonth() {
        loggedInOpen("/FuelAnalysis/main", FuelAnalysisDetailActivity.class);
        // The day totals are today's trip alone, 5.4 km and 1.8 L.
        app.until(() -> app.texts().contains("5.4\n里程合计（km）\n1.8\n油耗合计（L）\n" + day(0) + " 06:00\n"));
        // 33.3 equals 1.8 × 100 / 5.4, the litres per 100 km of today's trip.
        assertTrue(shows("33.3"));
        // The week totals add the three recent trips: 5.4 + 5.0 + 3.3 = 13.7 km and 1.8 + 1.6 +
        // 1.1 = 4.5 L.
        app.click("按周").until(() -> app.texts().contains("13.7\n里程合计（km）\n4.5\n油耗合计（L）\n") && shows(day(1) + " 08:00"));
        assertTrue(shows("32.0"));
        // The month totals follow thisMonthKmAndFuel, so they match whichever older trips fall in
        // this month.
        double[] month = thisMonthKmAndFuel();
        app.click("按月").until(() -> app.texts().contains(String.format(Locale.ROOT, "%.1f\n里程合计（km）\n%.1f\n", month[0], month[1])));
    }

    @Test
    public void behaviourAnalysisScoresAndCountsBehavioursByTypeAndPeriodForTheChosenVehicle() {
        loggedInOpen("/BehaviorAnalysis/main", BehaviorAnalysisActivity.class);
        // 急加速, 急刹车, 大油门, 超速行驶, 空档滑行 today
        app.until(() -> chart("bar_chart").equals(Arrays.asList(0f, 1f, 1f, 1f, 0f)) && shows("82"));
        // Filtering by 大油门 turns the totals into that behaviour's count, time, distance and fuel
        // for today.
        app.click("大油门").until(() -> app.texts().contains("1\n行为总次数（次）\n0.03\n行为总时长（h）\n2.7\n行为总里程（km）\n0.9\n行为总油耗（L）"));
        // this week: the mean of 95, 92 and 82
        app.click("按周").until(() -> chart("bar_chart").equals(Arrays.asList(1f, 2f, 2f, 1f, 0f)) && shows("89")
                && app.texts().contains("2\n行为总次数（次）\n0.05\n行为总时长（h）\n3.3\n行为总里程（km）\n1.1\n"));

        // 切换 opens the chooser, and chooseVehicle hands the picked vehicle back to this screen.
        app.click("切换 >");
        chooseVehicle("鄂C67890");
        // For the second vehicle, the chart and score change to its own data, and the last total
        // is labelled 行为总电耗（kwh） instead of a fuel figure.
        app.until(() -> chart("bar_chart").equals(Arrays.asList(1f, 0f, 0f, 0f, 0f)) && shows("95")
                && app.texts().contains("0\n行为总次数（次）\n0.0\n行为总时长（h）\n0.0\n行为总里程（km）\n0.0\n行为总电耗（kwh）"));
        assertTrue(shows("鄂C67890"));
    }

    @Test
    public void aiDrivingSumsUpTheWeekWithDistributionsAndMore() {
        loggedInOpen("/AIExcellentDriving/main", AiOptimizationDriveActivity.class);
        // The week figures include 13.7 and 4.5 summed over the three recent trips, 0.28 h for
        // their 4 + 7 + 6 = 17 minutes, 3 trips, 0.02 h for the one idle minute and 6 bad
        // behaviours.
        app.until(() -> app.texts().contains("89\n优驾评分\n6\n不良驾驶行为(次)\n32.8L\n")
                && app.texts().contains("13.7\n油耗\n4.5\n总时长(h)\n0.28\n平均车速(km/h)\n48.4\n行程数(次)\n3\n怠速时长(h)\n0.02\n"));
        // km a day from six days ago to today
        assertEquals(Arrays.asList(0f, 0f, 0f, 3.3f, 0f, 5f, 5.4f), chart("line_chart"));
        assertTrue(shows("该车常用车速为40-50km/h，里程占比为23.4%。"));
        // Only the first two points of the opinions are checked, by their prefix.
        TextView opinions = app.current.findViewById(app.current.getResources().getIdentifier("tv_driving_improvement_opinions", "id", app.current.getPackageName()));
        assertTrue(opinions.getText().toString(), opinions.getText().toString().startsWith("1.该车不良驾驶行为中 \" 大油门 \" 居多，这都会导致油耗增加，建议改善；\n"
                + "2.该车不良驾驶行为中 \" 急刹车、急加速、超速行驶 \" 居多，存在安全隐患，建议改善；\n"));

        // Kept so the driver can come back here after the details screen is finished.
        Activity ai = app.current;
        // scrollTo brings the link on screen before it is clicked; waiting for the second bar
        // chart and 33.6% means the details have loaded.
        app.scrollTo("查看明细 >").until(() -> shows("查看明细 >")).click("查看明细 >").until(() -> app.current instanceof AiDetailsActivity && !chart("bar_chart_2").isEmpty() && shows("33.6%"));
        // km by speed (0-10 ... 80-90, over 90) and by throttle (0-20 ... 60-80, 80-100)
        assertEquals(Arrays.asList(0.5f, 1.5f, 0f, 2.5f, 3.2f, 2.4f, 0.9f, 1.5f, 0f, 1.2f), chart("bar_chart_1"));
        assertEquals(Arrays.asList(3.3f, 1.7f, 2.9f, 1.5f, 4.3f), chart("bar_chart_2"));
        app.current.finish();
        // As with the report details, current is set back by hand after finish.
        app.current = ai;
        app.scrollTo("查看更多 >").until(() -> shows("查看更多 >")).click("查看更多 >").until(() -> app.current instanceof AiMoreActivity && shows("34.7"));
        // The week's counts: hard braking twice (three days ago and today), full throttle twice
        // (yesterday and today), and hard acceleration and speeding once each.
        assertTrue(app.texts(), app.texts().contains("急刹车\n2\n次\n大油门\n2\n次\n急加速\n1\n次\n超速行驶\n1\n次\n"));
        assertTrue(shows("32.8"));
    }

    @Test
    public void rankingListRanksTheModelsVehiclesByFuelAndMileageThisMonthAndLast() {
        loggedInOpen("/VehicleRankingList/main", RankingListActivity.class);
        double[] now = thisMonthKmAndFuel();
        // 93.7 km and 32.5 L are all of the vehicle's seeded trips together (80 + 13.7 km, 28 +
        // 4.5 L); taking away this month's share leaves last month's.
        double[] last = {93.7 - now[0], 32.5 - now[1]};
        // The figure is litres per 100 km; with all three recent trips in this month it is 4.5 ×
        // 100 / 13.7 ≈ 32.85.
        double kmFuel = now[1] * 100 / now[0];
        double lastKmFuel = last[1] * 100 / last[0];
        // The fuel ranking puts this vehicle between 30.00 and 40.00. 环比 is (kmFuel − lastKmFuel)
        // × 100 / lastKmFuel with its sign: with last = {80, 28}, lastKmFuel is 35, giving −6.2%.
        app.until(() -> app.texts().contains("M1000101\n李师傅\n30.00\nM1000001\n张师傅\n" + f2(kmFuel) + "\nM1000102\n王师傅/赵师傅\n40.00\n")
                && app.texts().contains(String.format(Locale.ROOT, "环比\n%+.1f%%\n", (kmFuel - lastKmFuel) * 100 / lastKmFuel)));
        // The mileage ranking runs high to low, and this vehicle's month distance of at most 13.7
        // km puts it last.
        app.click("里程排行").until(() -> app.texts().contains("M1000101\n李师傅\n60.00\nM1000102\n王师傅/赵师傅\n50.00\nM1000001\n张师傅\n" + f2(now[0]) + "\n"));
        // Last month puts this vehicle second with last month's distance, and 环比 reads 无.
        app.click("上月").until(() -> app.texts().contains("M1000101\n李师傅\n120.00\nM1000001\n张师傅\n" + f2(last[0]) + "\n")
                && app.texts().contains("环比\n无\n"));
        // The third model vehicle has no entry in last month's ranking.
        assertTrue(!app.texts().contains("M1000102"));
    }
}
