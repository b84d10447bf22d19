/*
 * Drives the app under Robolectric through its service screens. Each test starts from a fresh
 * install and logs in with loggedIn, then reaches a screen by a tap or an ARouter route and acts
 * on it through the driver. It checks the screen's texts, the intents it starts and the records
 * the backend keeps. Tests change backend state directly, before or between steps, to make cases
 * such as a vehicle going offline, a fault list emptied or an event without a cover. The device
 * location comes from the amap.location system properties, which tearDown clears so they do not
 * carry into the next test, and swipeUp with touch sends raw touch events through the root view
 * for a drag the driver has no call for.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_car_examination.ui.details.FaultRepairActivity;
import cn.com.elromex.module_car_examination.ui.faultList.FaultListActivity;
import cn.com.elromex.module_car_examination.ui.oneKeyPhysicalExamination.ExaminationActivity;
import cn.com.elromex.module_car_examination.ui.physicalExamination.PhysicalExaminationActivity;
import cn.com.elromex.module_questionnaire.ui.detail.QuestionnaireDetailActivity;
import cn.com.elromex.module_questionnaire.ui.list.QuestionnaireListActivity;
import cn.com.elromex.module_questionnaire.ui.succes.QuestionnaireSuccessActivity;
import cn.com.elromex.module_reservation_maintenance.ui.chooseStation.ChooseStationActivity;
import cn.com.elromex.module_reservation_maintenance.ui.poiMap.PoiMapActivity;
import cn.com.elromex.module_reservation_maintenance.ui.policy.ServicePolicyActivity;
import cn.com.elromex.module_reservation_maintenance.ui.policy.details.PolicyDetailsActivity;
import cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueActivity;
import cn.com.elromex.module_reservation_maintenance.ui.rescue.RescueViewModel;
import cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.ReservationMaintenanceActivity;
import cn.com.elromex.module_reservation_maintenance.ui.reservationMaintenance.success.ReservationSucessActivity;
import cn.com.elromex.module_sweep_code.ui.scanOneCode.ScanOneCodeActivity;
import me.goldze.mvvmhabit.utils.AddressUtils;
import me.goldze.mvvmhabit.utils.CacheUtil;
import support.AppDriver;

/**
 * The service jobs, logged in as the seeded owner: questionnaires, service policies, maintenance
 * booking at a station nearby, remote diagnosis, rescue and the vehicle examinations.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /**
     * The seeded current vehicle; the examination tests expect their commands to carry it.
     */
    private static final String VIN = "LGAX2C356M1000001";
    /**
     * The second seeded vehicle, scanned in the examination test where every check on it fails.
     */
    private static final String OFFLINE_VIN = "LGAX2C358N1000002";

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Cleared after every test so a location set by one test cannot reach the next.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    /** Logs in (the backend's latest version is the app's, so no update offer) and waits for the current vehicle. */
    private Activity loggedIn() {
        // Changed before login so the version check at login sees it; only the first entry of
        // appVersions is touched.
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app.passwordLogin("13800000000", "Owner@2024");
        // Waits for both home and a cached current vehicle, since several tests read the vehicle
        // right after.
        app.until(() -> app.current instanceof MainActivity && CacheUtil.getCurrentVehicleData() != null).settle();
        return app.current;
    }

    /** Navigates as a caller of the route does, from the screen on top. */
    private void route(String path) {
        // The top activity is given as the navigation context, so the routed screen starts from
        // it.
        ARouter.getInstance().build(path).navigation(app.current);
    }

    /** Taps the text in the dialog shown last (a picker or an alert over the screen). */
    private void inDialog(String text) {
        // Walks the whole view tree of the last dialog's decor view and clicks the first TextView
        // whose text matches exactly.
        for (View view : AppDriver.views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        // No match fails the test instead of silently doing nothing.
        throw new AssertionError("no " + text + " in the dialog");
    }

    private CheckBox option(String text) {
        return (CheckBox) app.find(text);
    }

    private int level(String idName) {
        // The id is looked up by name at run time in the current activity's package, and the level
        // of its drawable returned; the tests wait for level 4 on iv_4 and check iv_1.
        return ((android.widget.ImageView) app.current.findViewById(app.current.getResources()
                .getIdentifier(idName, "id", app.current.getPackageName()))).getDrawable().getLevel();
    }

    @Test
    public void questionnaireAnswersEachKindOfQuestionAndShowsTheAnswersAfterwards() {
        loggedIn();
        app.scrollTo("问卷调查").settle();
        app.click("问卷调查");
        app.until(() -> app.current instanceof QuestionnaireListActivity && app.texts().contains("车辆使用满意度调查"));
        Activity list = app.current;
        // 已参与 on the list means one survey was answered already, matching the single seeded entry
        // of surveyAnswers checked below.
        assertTrue(app.texts().contains("已参与"));
        app.click("参与调研");
        app.until(() -> app.current instanceof QuestionnaireDetailActivity && app.find("提交") != null);
        Activity detail = app.current;

        // the required questions left empty: the page's own check, nothing sent
        app.click("提交").settle();
        assertEquals("还有题目尚未选择！", ShadowToast.getTextOfLatestToast());
        // Still one entry: the empty submission never reached the backend.
        assertEquals(1, backend.state().getAsJsonArray("surveyAnswers").size());

        // single choice keeps the last one ticked; multiple choice keeps both
        app.click("1.非常满意").settle().click("2.一般").settle();
        // Ticking 2.一般 after 1.非常满意 unticks the first, so only one option of a single-choice
        // question is sent.
        assertFalse(option("1.非常满意").isChecked());
        app.click("1.远程控车").settle().click("3.预约维保").settle().click("提交");
        app.until(() -> app.current instanceof QuestionnaireSuccessActivity);
        // The detail screen finishes once the success screen opens.
        assertTrue(detail.isFinishing());
        // Entry 1 is this submission, after the seeded one at 0; it holds one option for the first
        // question and both ticked ones for the second.
        JsonArray answers = backend.state().getAsJsonArray("surveyAnswers").get(1).getAsJsonObject().getAsJsonArray("answers");
        assertEquals("[{\"surveyId\":\"sq-1\",\"optionId\":[\"so-12\"]},{\"surveyId\":\"sq-2\",\"optionId\":[\"so-21\",\"so-23\"]}]",
                answers.toString());

        // back on the list, which reloads: both surveys answered; the answers open read-only
        app.click("查看问卷");
        // 查看问卷 finishes the success screen and leads back to the list kept above.
        assertTrue(app.current.isFinishing());
        app.current = list;
        // Pause then resume is run on the list by hand so its resume path runs again and reloads
        // the surveys.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        app.until(() -> app.find("参与调研") == null && app.find("车辆使用满意度调查") != null).settle();
        app.click("车辆使用满意度调查");
        // A new detail screen, not the finished one, opened for reading the answers back.
        app.until(() -> app.current instanceof QuestionnaireDetailActivity && app.current != detail && app.find("2.一般") != null);
        // Saved answers come back ticked and cannot be changed, and there is no submit button.
        assertTrue(option("2.一般").isChecked() && !option("2.一般").isEnabled());
        assertTrue(option("1.远程控车").isChecked() && !option("2.行程报告").isChecked());
        assertNull(app.find("提交"));
    }

    @Test
    public void servicePolicyListsPageByPageAndOpensAPolicy() {
        loggedIn();
        app.click("服务").settle().click("服务政策");
        app.until(() -> app.current instanceof ServicePolicyActivity && app.texts().contains("保养套餐优惠政策"));
        // ten a page, latest first: the two oldest come with the next page, a drag up at the bottom
        View refresh = app.current.findViewById(cn.com.elromex.module_reservation_maintenance.R.id.smart_refresh_layout);
        // Up to eight drags, stopping as soon as the oldest policy 整车质保政策 shows; each drag is
        // settled so its page can load.
        for (int i = 0; i < 8 && app.find("整车质保政策") == null; i++) {
            swipeUp(refresh);
            app.settle();
        }
        assertNotNull(app.find("发动机延保政策"));
        assertNotNull(app.find("整车质保政策"));
        // The withdrawn policy must appear on no page.
        assertFalse(app.texts().contains("已下架的旧政策"));
        app.click("整车质保政策");
        app.until(() -> app.current instanceof PolicyDetailsActivity && app.webContent().contains("整车质保政策的适用范围"));
        // The policy's time is shown on the detail screen next to its web content.
        assertTrue(app.texts().contains("2024-03-01 09:00:00"));
    }

    private void swipeUp(View view) {
        // Starts at 80% of the view's height and moves up in ten steps of 6%, lifting at 20%: for
        // a 1000 px high view the finger goes down at 800, moves to 740, 680 and so on to 200, and
        // lifts at 200.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float bottom = at[1] + view.getHeight() * 0.8f;
        long down = android.os.SystemClock.uptimeMillis();
        touch(down, android.view.MotionEvent.ACTION_DOWN, x, bottom);
        for (int step = 1; step <= 10; step++) {
            touch(down, android.view.MotionEvent.ACTION_MOVE, x, bottom - view.getHeight() * 0.06f * step);
        }
        touch(down, android.view.MotionEvent.ACTION_UP, x, bottom - view.getHeight() * 0.6f);
    }

    private void touch(long down, int action, float x, float y) {
        // Every event of one drag shares the down time passed in.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        app.root().dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void maintenanceBookingAtAStationNearbyWithItsNavigation() {
        // The device is placed 10 km from the seeded station, as the 10.0km on the list and the
        // distance check below show.
        System.setProperty("amap.location.lat", "32.6201");
        System.setProperty("amap.location.lng", "110.7702");
        loggedIn();
        // The source extra 预约维保 makes the station list offer booking.
        ARouter.getInstance().build("/chooseServiceStation/main").withString("source", "预约维保").navigation(app.current);
        app.until(() -> app.current instanceof ChooseStationActivity && app.texts().contains("汽车维修站"));
        Activity stations = app.current;
        assertTrue(app.texts().contains("10.0km"));

        // navigation offers the map apps; the installed one is started with the station as destination
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(AppDriver.app().getPackageManager()).installPackage(amap);
        app.click("导航").settle();
        // The choice may show in a sheet over the screen or in a dialog, so both are tried.
        inDialogOrScreen("高德地图");
        // The intent is read from the application's shadow, which records activities started but
        // not run.
        Intent navigation = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        Uri uri = navigation.getData();
        LatLng station = new LatLng(Double.parseDouble(uri.getQueryParameter("dlat")), Double.parseDouble(uri.getQueryParameter("dlon")));
        // The destination from dlat and dlon must lie 10000 m from the device, within 1 m.
        assertEquals(10000, AMapUtils.calculateLineDistance(new LatLng(32.6201, 110.7702), station), 1);
        // its name is the address the geocoder gives for it, not the map app's default
        ObservableField<String> address = new ObservableField<>("");
        AddressUtils.getAddress(AppDriver.app(), station.latitude, station.longitude, address);
        app.settle();
        assertEquals(address.get(), uri.getQueryParameter("dname"));

        app.settle().click("预约维保");
        // The booking form comes filled with the current vehicle's plate and the seeded contact.
        app.until(() -> app.current instanceof ReservationMaintenanceActivity && app.texts().contains("鄂C12345"));
        assertTrue(app.texts().contains("张师傅"));
        app.click("服务类型").settle();
        app.click("预约保养").settle();
        app.click("预约时间").settle();
        // Confirming the picker without changes keeps its default date, today's, which the form
        // then shows.
        inDialog("确定");
        app.settle();
        assertTrue(app.texts().contains("预约保养") && app.texts().contains(LocalDate.now().toString()));
        app.click("提交");
        app.until(() -> app.current instanceof ReservationSucessActivity && app.texts().contains("预约成功"));
        // The station list stays open under the success screen.
        assertTrue(stations != app.current && !stations.isFinishing());
    }

    /** DialogPlus lays its sheet over the screen's content; a platform dialog has a window of its own. */
    private void inDialogOrScreen(String text) {
        // A sheet laid over the screen is found among the screen's views; otherwise the text must
        // be in the last dialog.
        if (app.find(text) != null) {
            app.click(text);
        } else {
            inDialog(text);
        }
    }

    @Test
    public void remoteDiagnosisListsTheVehiclesFaultsAndOpensTheRepairGuide() {
        loggedIn();
        app.click("更多");
        app.until(() -> app.current instanceof FunctionMoreActivity && app.find("远程诊断") != null);
        app.click("远程诊断");
        app.until(() -> app.current instanceof FaultListActivity);
        // The button's text holds a line break, so the click must use it exactly.
        app.click("全车\n诊断");
        app.until(() -> app.texts().contains("故障码 P2002"));
        assertTrue(app.texts().contains("二级故障") && app.texts().contains("发动机EMS") && app.texts().contains("颗粒捕集器压差过高"));
        // the fault the dictionary lacks is listed by what the vehicle sent
        assertTrue(app.texts().contains("未知故障") && app.texts().contains("ABS/EBS"));
        app.click("故障码 P2002");
        app.until(() -> app.current instanceof FaultRepairActivity && app.webContent().contains("驻车再生"));
        // The repair guide shows the fault's cause and the count 3 beside its web content.
        assertTrue(app.texts().contains("颗粒捕集器积碳过多") && app.texts().contains("3"));
    }

    @Test
    public void diagnosisOfACleanOrOfflineVehicleSaysSo() {
        loggedIn();
        route("/CarExamination/main");
        app.until(() -> app.current instanceof FaultListActivity);
        // With no faults recorded for the vehicle, a full diagnosis reports it clean.
        backend.state().getAsJsonObject("vehicleFaults").remove(VIN);
        app.click("全车\n诊断");
        app.until(() -> app.texts().contains("太棒了！\n您的爱车没有任何异常"));
        // Taking the first vehicle offline makes the next diagnosis fail with the offline notice.
        backend.state().getAsJsonArray("vehicles").get(0).getAsJsonObject().addProperty("isOnline", "0");
        app.click("诊断\n完成");
        app.until(() -> app.texts().contains("车辆离线，无法诊断"));
    }

    @Test
    public void rescueTakesAPointPickedOnTheMap() {
        System.setProperty("amap.location.lat", "32.6201");
        System.setProperty("amap.location.lng", "110.7702");
        loggedIn();
        route("/VehicleRescue/main");
        // The rescue point starts at the device's location, printed with six decimals: 32.6201
        // shows as 32.620100.
        app.until(() -> app.current instanceof RescueActivity && app.texts().contains("32.620100,110.770200"));
        Activity rescue = app.current;
        assertTrue(app.texts().contains("鄂C12345") && app.texts().contains("张师傅"));
        app.click("救援地点");
        app.until(() -> app.current instanceof PoiMapActivity && app.texts().contains("停车场"));
        Activity map = app.current;
        app.click("停车场");
        // Hands the map screen's result back to the rescue screen, as returning from it would.
        app.returnResult(rescue, map);
        app.settle();
        assertTrue(app.texts().contains("停车场"));
        // The provider is keyed to the activity, so it gives back the view model the screen itself
        // holds.
        RescueViewModel model = new androidx.lifecycle.ViewModelProvider((RescueActivity) rescue).get(RescueViewModel.class);
        double away = AMapUtils.calculateLineDistance(new LatLng(32.6201, 110.7702), new LatLng(model.lat, model.lon));
        // The picked point must differ from the device's point and lie within 5 km of it.
        assertTrue(away > 0 && away < 5000);
        app.click("提交").settle();
        // Submitting keeps the rescue screen open and on top.
        assertTrue(app.current == rescue && !rescue.isFinishing());
    }

    @Test
    public void physicalExaminationChecksTheVehicleTypedThenReportsItWhenAnotherIsScanned() {
        loggedIn();
        route("/PhysicalExamination/main");
        app.until(() -> app.current instanceof PhysicalExaminationActivity);
        app.click("一键体检");
        // Without a vehicle entered the check does not start and only a toast shows.
        assertEquals("请先扫码", ShadowToast.getTextOfLatestToast());

        // Tapping iv_edit_save opens the field for typing; tapping it again saves the entry.
        app.tap("iv_edit_save").type("请输入VIN码/底盘号/生产号", VIN);
        app.tap("iv_edit_save").settle();
        assertTrue(app.texts().contains(VIN));
        app.click("一键体检");
        // Level 4 on iv_4 and the button enabled again mark the run as finished.
        app.until(() -> level("iv_4") == 4 && app.find("一键体检").isEnabled());
        assertEquals(4, level("iv_1"));
        // Four commands sent, one for each check.
        assertEquals(4, backend.state().getAsJsonArray("commands").size());

        // another vehicle scanned: the checks of the first are reported, and the offline one fails each check
        app.tap("iv_saomiao").until(() -> app.current instanceof ScanOneCodeActivity).scan(OFFLINE_VIN);
        app.until(() -> app.current instanceof PhysicalExaminationActivity && app.texts().contains(OFFLINE_VIN));
        // Changing vehicles reports the first vehicle's checks: one inspection with its VIN,
        // success 1 and 4 items.
        app.until(() -> backend.state().getAsJsonArray("inspections").size() == 1);
        JsonObject report = backend.state().getAsJsonArray("inspections").get(0).getAsJsonObject();
        assertEquals(VIN, report.get("vin").getAsString());
        assertEquals(1, report.get("success").getAsInt());
        assertEquals(4, report.getAsJsonArray("item").size());
        app.click("一键体检");
        // Splitting with limit -1 gives one piece more than matches, so 5 pieces means 下发失败 shows
        // four times, one for each check.
        app.until(() -> app.texts().split("下发失败", -1).length == 5);
    }

    @Test
    public void physicalExaminationFindsTheVehicleByItsChassisNumber() {
        loggedIn();
        route("/PhysicalExamination/main");
        app.until(() -> app.current instanceof PhysicalExaminationActivity);
        // M1000001 is the tail of VIN; the lookup resolves it to the full VIN, which the fourth
        // command carries.
        app.tap("iv_edit_save").type("请输入VIN码/底盘号/生产号", "M1000001");
        app.tap("iv_edit_save").settle().click("一键体检");
        app.until(() -> level("iv_4") == 4 && app.find("一键体检").isEnabled());
        assertEquals(4, level("iv_1"));
        assertEquals(VIN, backend.state().getAsJsonArray("commands").get(3).getAsJsonObject().get("vin").getAsString());
    }

    @Test
    public void oneKeyExaminationRunsTheFourChecksOnTheCurrentVehicle() {
        loggedIn();
        route("/OneKeyPhysicalExamination/main");
        app.until(() -> app.current instanceof ExaminationActivity);
        app.click("一键体检");
        app.until(() -> level("iv_4") == 4 && app.find("一键体检").isEnabled());
        JsonArray commands = backend.state().getAsJsonArray("commands");
        assertEquals(4, commands.size());
        for (int i = 0; i < 4; i++) {
            // Command codes run from 000010 to 000013, one for each check in order, all for the
            // current vehicle.
            assertEquals("00001" + i, commands.get(i).getAsJsonObject().get("command").getAsString());
            assertEquals(VIN, commands.get(i).getAsJsonObject().get("vin").getAsString());
        }
    }

    @Test
    public void oneKeyExaminationOfAnOfflineVehicleReportsEachCheckFailedAndEnds() {
        loggedIn();
        backend.state().getAsJsonArray("vehicles").get(0).getAsJsonObject().addProperty("isOnline", "0");
        route("/OneKeyPhysicalExamination/main");
        app.until(() -> app.current instanceof ExaminationActivity);
        app.click("一键体检");
        app.until(() -> app.find("一键体检").isEnabled());
        // Same counting as above: 5 pieces means 异常 shows four times, one for each failed check.
        assertEquals(5, app.texts().split("异常", -1).length);
        JsonArray commands = backend.state().getAsJsonArray("commands");
        assertEquals(4, commands.size());
        // All four commands are still sent for the offline vehicle, the last being 000013.
        assertEquals("000013", commands.get(3).getAsJsonObject().get("command").getAsString());
    }

    @Test
    public void aServiceBannerOpensTheEventItShowsPastOneWithoutACover() {
        JsonArray events = backend.state().getAsJsonObject("mini").getAsJsonArray("events");
        // The first event loses its cover before login, so the service page loads without it.
        events.get(0).getAsJsonObject().remove("coverImg");
        loggedIn();
        app.click("服务").settle();
        // Banners can exist off screen, so only the one visible is taken; then the page of its
        // pager on screen is clicked.
        View banner = AppDriver.views(app.root()).stream().filter(v -> v instanceof Banner && AppDriver.onScreen(v)).findFirst().get();
        AppDriver.views(banner).stream().filter(v -> v.getParent() instanceof ViewPager && AppDriver.onScreen(v))
                .findFirst().get().performClick();
        // The web screen is matched by its class's simple name, as its class is not imported.
        app.until(() -> app.current.getClass().getSimpleName().equals("EasyWebActivity"));
        Intent web = app.current.getIntent();
        assertEquals("节油能手评选", web.getStringExtra("web_view_title"));
        // The event opened is e-2, reached with an openid query on the backend's address and
        // titled 节油能手评选.
        assertTrue(web.getStringExtra("web_view_url").startsWith(backend.url() + "/pages/events/e-2?openid="));
    }
}
