package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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

    /** Logs in (the backend's latest version is the app's, so no update offer) and routes to path. */
    private void loggedInOpen(String path, Class<? extends Activity> screen) {
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity && CacheUtil.getCurrentVehicleData() != null).settle();
        ARouter.getInstance().build(path).navigation();
        app.until(() -> screen.isInstance(app.current)).settle();
    }

    /** "MM-dd" of the day so many days ago. */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM-dd"));
    }

    private static boolean thisMonth(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).getMonth() == LocalDate.now().getMonth();
    }

    /** {km, fuel} of the current vehicle's trips in this month (the rest of those of the last four days fall in last month). */
    private static double[] thisMonthKmAndFuel() {
        return new double[]{5.4 + (thisMonth(1) ? 5.0 : 0) + (thisMonth(3) ? 3.3 : 0),
                1.8 + (thisMonth(1) ? 1.6 : 0) + (thisMonth(3) ? 1.1 : 0)};
    }

    private static String f2(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private boolean shows(String text) {
        return app.find(text) != null;
    }

    /** The y values of the first data set of the chart with this id. */
    private List<Float> chart(String idName) {
        Chart<?> chart = app.current.findViewById(app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName()));
        List<Float> values = new ArrayList<>();
        IDataSet<?> set = chart.getData() == null ? null : chart.getData().getDataSetByIndex(0);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            values.add(Math.round(set.getEntryForIndex(i).getY() * 100) / 100f);
        }
        return values;
    }

    /** Picks the vehicle in the chooser that the screen opened, and hands it back to the screen. */
    private void chooseVehicle(String plateNo) {
        Activity screen = app.current;
        app.until(() -> app.current instanceof ChooseVehicleActivity && shows(plateNo));
        Activity chooser = app.current;
        app.click(plateNo).until(chooser::isFinishing);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).callOnActivityResult(request.requestCode, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        app.current = screen;
    }

    @Test
    public void tripReportShowsTodaysTripItsDetailsAndTheDrivingLogByDayWeekAndMonth() {
        loggedInOpen("/ItineraryReport/main", TripReportActivity.class);
        app.until(() -> shows(day(0) + " 06:00"));
        assertTrue(app.texts(), app.texts().contains("82\n驾驶评分\n5.40\n总里程（km）\n0.10\n总时长（h）\n" + day(0) + " 06:00\n"));

        Activity report = app.current;
        app.click("详情 >").until(() -> app.current instanceof TripReportDetailsActivity && !chart("radar_chart").isEmpty());
        assertEquals(Arrays.asList(0f, 1f, 1f, 1f, 0f), chart("radar_chart"));
        assertTrue(app.texts(), app.texts().contains("82\n分  行程评分\n95.0\n最高车速(km/h)\n34.6\n平均车速(km/h)\n6\n行驶时长(min)\n5.4\n"));

        app.current.finish();
        app.current = report;
        app.click("行车日志");
        app.until(() -> app.current instanceof DrivingLogActivity && shows(day(0) + " 06:00"));
        assertTrue(!shows(day(1) + " 08:00"));
        app.click("按周").until(() -> shows(day(0) + " 06:00") && shows(day(1) + " 08:00") && shows(day(3) + " 14:00"));
        app.click("按月").until(() -> shows(day(0) + " 06:00")).settle();
        assertEquals(thisMonth(1), shows(day(1) + " 08:00"));
        assertEquals(thisMonth(3), shows(day(3) + " 14:00"));
    }
}
