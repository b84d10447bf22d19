/*
 * Tests the attendance module, reached from the home screen's scan pop-up while logged in as the
 * driver 13900000000, against the backend's attendance records. setUp makes the backend's latest
 * version the app's own and points external storage at the app's picture folder. It also feeds a
 * fixed location through amap.location system properties, which tearDown clears. Tests rewrite
 * seeded records with shift before logging in, open attendance with popUpClockIn, and use
 * attendanceShows to wait on the fragment tagged "fragment" that names the chosen clock state.
 * Camera requests are answered by writing a JPEG, or bytes that are no picture, to the intent's
 * output Uri and delivering RESULT_OK.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Set;
import java.util.TreeSet;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_attendance_card.ui.attendanceCard.AttendanceCardActivity;
import cn.com.elromex.module_attendance_card.ui.calendar.ClockCalendarActivity;
import me.goldze.mvvmhabit.utils.AppConstant;
import support.AppDriver;

/** Attendance, logged in as the seeded driver of a team vehicle: clocking in and out, the calendar. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {

    private BackendStandIn backend;
    private AppDriver app;
    /**
     * The MainActivity from login. popUpClockIn makes it current again each time attendance is
     * reopened.
     */
    private Activity main;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
        // the app's picture folder is a constant, taken from the external storage of the JVM's first test
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConstant.FILE_ROOT_DIR).getParent());
        // Makes the backend's latest version equal to the app's, so no update dialog follows
        // login.
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        // The location the app reports comes from these properties; some tests change the address
        // or the latitude partway through.
        System.setProperty("amap.location.lat", "32.6465");
        System.setProperty("amap.location.lng", "110.8296");
        System.setProperty("amap.location.address", "张湾区车城路 8 号");
    }

    @After
    public void tearDown() {
        // Cleared after each test so a changed address or a failing latitude does not carry into
        // the next test in the same JVM.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
        System.clearProperty("amap.location.address");
    }

    /**
     * Permission groups granted just before a step needs them; calling login() with none leaves
     * location refused.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void grant(String... permissions) {
        // Granted on the application's shadow, so activities started later also see the
        // permission.
        shadowOf(AppDriver.app()).grantPermissions(permissions);
    }

    /** Logs in as the driver, the app holding these permissions; the home comes up on the team vehicle. */
    private void login(String... permissions) {
        grant(permissions);
        app.passwordLogin("13900000000", "Driver@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
        main = app.current;
    }

    /** From the home: the scan button's pop-up (the vehicle is a team's), then its clock-in entry. */
    private void popUpClockIn() {
        // The pop-up hangs off the home, so main is made current before the scan tap, even when an
        // attendance screen was current.
        app.current = main;
        app.tap("iv_scan");
        // The latest PopupWindow is the one the iv_scan tap just opened.
        PopupWindow pop = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(cn.com.elromex.dflzm.vehicleowner.R.id.tv_2).performClick();
        app.settle();
    }

    private String shown() {
        // Attendance swaps its clock-state fragments under one tag. The fragment's simple class
        // name tells which state is shown, and the result is null before any is added.
        Fragment f = ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("fragment");
        return f == null ? null : f.getClass().getSimpleName();
    }

    /** Waits for attendance to show this fragment, located where it locates. */
    private AppDriver attendanceShows(String fragment) {
        // Also waits until the locating text is gone, so the address shown is the reported one and
        // a clock-in tap has a location.
        return app.until(() -> app.current instanceof AttendanceCardActivity && fragment.equals(shown())
                && !app.texts().contains("正在定位"));
    }

    /** The camera intent the screen started, or null. */
    private ShadowActivity.IntentForResult camera() {
        ShadowActivity.IntentForResult next;
        // Drains intents started for a result until the image-capture one, skipping any others. It
        // returns null when none was started, as after a refused permission.
        do {
            next = shadowOf(app.current).getNextStartedActivityForResult();
        } while (next != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction()));
        return next;
    }

    /** Answers the camera intent the screen started with a picture, written where the intent asks. */
    private Bitmap takePicture() throws Exception {
        ShadowActivity.IntentForResult camera = camera();
        // A 64 by 48 solid red bitmap, so the stored photo can be checked by its width and by a
        // red pixel.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The screen names the target Uri in EXTRA_OUTPUT and reads the photo from there, so the
        // result intent carries no data.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = app.current.getContentResolver().openOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(app.current).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return picture;
    }

    /** Answers the camera intent the screen started with bytes that are no picture. */
    private void takeUnreadablePicture() throws Exception {
        ShadowActivity.IntentForResult camera = camera();
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = app.current.getContentResolver().openOutputStream(out)) {
            // Text bytes in place of JPEG data. With invalid image data disallowed, they decode to
            // nothing.
            stream.write("no picture".getBytes(StandardCharsets.US_ASCII));
        }
        shadowOf(app.current).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** The photo the backend keeps under this file id. */
    private Bitmap stored(String fileId) {
        // The backend keeps uploaded files by id with their bytes in base64; decoding them yields
        // a bitmap to compare.
        byte[] photo = Base64.getDecoder().decode(backend.state().getAsJsonObject("files")
                .getAsJsonObject(fileId).get("base64").getAsString());
        return BitmapFactory.decodeByteArray(photo, 0, photo.length);
    }

    private JsonArray records() {
        // The seed holds two records. The size stays 2 while nothing is clocked, and a new
        // clock-in lands at index 2.
        return backend.state().getAsJsonArray("attendance");
    }

    /** The seed's shift of yesterday, moved to this day, driver and vehicle; open or clocked out. */
    private JsonObject shift(LocalDate day, String userId, String vehicleId, String plate, boolean closed) {
        // Rewrites seed record 1 in place. Passing closed as false stores offWorkDate and
        // offWorkTime as JSON nulls, which makes the shift open.
        JsonObject r = records().get(1).getAsJsonObject();
        r.addProperty("goToWorkDate", day.toString());
        r.addProperty("userId", userId);
        r.addProperty("vehicleId", vehicleId);
        r.addProperty("licensePlate", plate);
        r.addProperty("offWorkDate", closed ? day.toString() : null);
        r.addProperty("offWorkTime", closed ? "17:40:00" : null);
        return r;
    }

    @Test
    public void homePopUpOpensAttendanceOnTheStateOfTheLastRecord() {
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        login(LOCATION);
        popUpClockIn();
        attendanceShows("ClockInFragment");
        assertTrue(app.texts().contains("鄂C55555") && app.texts().contains("张湾区车城路 8 号"));
        // Rows are day, user, vehicle, plate, closed, expected fragment and expected text.
        // Yesterday's open shift forces a clock-out, and today's open shift offers a clock-out.
        // Today's closed shift offers clocking again. An open shift on v-0004 refuses clock-in
        // here, and so does an open shift of u-0001 on this vehicle.
        Object[][] states = {
                {yesterday, "u-0002", "v-0003", "鄂C55555", false, "ForceClockOutFragment", "强制下班"},
                {today, "u-0002", "v-0003", "鄂C55555", false, "ClockOutFragment", "07:50:00"},
                {today, "u-0002", "v-0003", "鄂C55555", true, "AgainClockFragment", "17:40:00"},
                {today, "u-0002", "v-0004", "鄂C66666", false, "ClockInNoFragment", "您已在鄂C66666上打上班卡"},
                {today, "u-0001", "v-0003", "鄂C55555", false, "ClockOutNoFragment", "无法打卡请联系管理员"},
        };
        for (Object[] state : states) {
            // The previous attendance screen is finished so popUpClockIn opens a new one that
            // reads the rewritten record.
            app.current.finish();
            shift((LocalDate) state[0], (String) state[1], (String) state[2], (String) state[3], (Boolean) state[4]);
            popUpClockIn();
            attendanceShows((String) state[5]);
            assertTrue(app.texts().contains((String) state[6]));
        }
    }

    @Test
    public void clockInByPhotoThenOutThenAgain() throws Exception {
        login(LOCATION);
        grant(CAMERA);
        popUpClockIn();
        attendanceShows("ClockInFragment").click("拍照打卡");
        Bitmap picture = takePicture();
        attendanceShows("ClockOutFragment");
        // The new shift is appended after the two seed records.
        JsonObject in = records().get(2).getAsJsonObject();
        assertEquals("v-0003", in.get("vehicleId").getAsString());
        assertEquals("32.6465", in.get("goToWorkLatitude").getAsString());
        // Type "2" marks a photo clock-in; the other tests show "1" for a plain tap and "3" for a
        // scan.
        assertEquals("2", in.get("goToWorkType").getAsString());
        // The photo id shows up later than the record itself, so the test waits for it.
        app.until(() -> in.has("goToWorkPhoto"));
        Bitmap photo = stored(in.get("goToWorkPhoto").getAsString());
        assertEquals(picture.getWidth(), photo.getWidth());
        int pixel = photo.getPixel(10, 10);
        // JPEG compression shifts colors slightly, so the pixel is checked against thresholds
        // rather than as exact red.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50);
        assertTrue(app.texts().contains(in.get("goToWorkTime").getAsString()));

        // Changing the address before relocating shows that the clock-out uses a fresh location,
        // which offWorkAddr then records.
        System.setProperty("amap.location.address", "茅箭区车城路");
        app.click("重新定位").until(() -> app.texts().contains("茅箭区车城路")).click("下班打卡");
        attendanceShows("AgainClockFragment");
        assertEquals("茅箭区车城路", in.get("offWorkAddr").getAsString());
        assertEquals(false, in.get("forceOffWork").getAsBoolean());
        assertTrue(app.texts().contains(in.get("offWorkTime").getAsString()));

        // Starts another shift on the same day. The ll_clock_in tap clocks in without a photo and
        // adds a fourth record of type "1".
        app.click("补卡");
        attendanceShows("ClockInFragment").until(() -> app.texts().contains("茅箭区车城路")).tap("ll_clock_in");
        attendanceShows("ClockOutFragment");
        assertEquals(4, records().size());
        assertEquals("1", records().get(3).getAsJsonObject().get("goToWorkType").getAsString());
    }

    @Test
    public void clockInAndOutByScanningTheVehiclesCode() {
        login(LOCATION);
        grant(CAMERA);
        popUpClockIn();
        attendanceShows("ClockInFragment").click("扫码打卡").settle();
        // Scanning this code clocks in on vehicle v-0004 with plate 鄂C66666, recorded as type "3".
        app.scan("7d3e9c0a-5b21-4f6e-8a47-1c2d3e4f5a04");
        attendanceShows("ClockOutFragment");
        assertTrue(app.texts().contains("鄂C66666"));
        JsonObject in = records().get(2).getAsJsonObject();
        assertEquals("v-0004", in.get("vehicleId").getAsString());
        assertEquals("3", in.get("goToWorkType").getAsString());

        // clocking out on another vehicle's code is refused
        app.click("扫码打卡").settle().scan("7d3e9c0a-5b21-4f6e-8a47-1c2d3e4f5a03");
        app.until(() -> "请在上班打卡的车辆鄂C66666上打下班卡".equals(ShadowToast.getTextOfLatestToast()));
        // The refused clock-out leaves the shift without offWorkTime.
        assertTrue(!in.has("offWorkTime"));
        app.click("扫码打卡").settle().scan("7d3e9c0a-5b21-4f6e-8a47-1c2d3e4f5a04");
        attendanceShows("AgainClockFragment");
        assertEquals("3", in.get("offWorkType").getAsString());
    }

    @Test
    public void aShiftLeftOpenSinceYesterdayIsForcedOutByPhoto() throws Exception {
        // Yesterday's open shift on the driver's own vehicle makes attendance open on the forced
        // clock-out.
        JsonObject open = shift(LocalDate.now().minusDays(1), "u-0002", "v-0003", "鄂C55555", false);
        login(LOCATION);
        grant(CAMERA);
        popUpClockIn();
        attendanceShows("ForceClockOutFragment").click("拍照打卡");
        takePicture();
        attendanceShows("AgainClockFragment");
        app.until(() -> open.has("offWorkPhoto"));
        assertTrue(open.get("forceOffWork").getAsBoolean());
        assertEquals("2", open.get("offWorkType").getAsString());
        assertEquals(64, stored(open.get("offWorkPhoto").getAsString()).getWidth());
    }

    @Test
    public void aRefusedPhotoLeavesTheForcedAndThePlainClockOutsPlain() {
        JsonObject open = shift(LocalDate.now().minusDays(1), "u-0002", "v-0003", "鄂C55555", false);
        login(LOCATION);
        popUpClockIn();
        // Without the camera permission, the photo button only shows a toast. The plain forced
        // clock-out still works and records offWorkType "1".
        attendanceShows("ForceClockOutFragment").click("拍照打卡").settle();
        assertEquals("权限被禁止！", ShadowToast.getTextOfLatestToast());
        app.click("强制下班");
        attendanceShows("AgainClockFragment");
        assertTrue(open.get("forceOffWork").getAsBoolean());
        assertEquals("1", open.get("offWorkType").getAsString());

        app.click("补卡");
        attendanceShows("ClockInFragment").tap("ll_clock_in");
        // On the new shift, the refused photo is followed by the plain clock-out, which also
        // records type "1".
        attendanceShows("ClockOutFragment").click("拍照打卡").settle().click("下班打卡");
        attendanceShows("AgainClockFragment");
        assertEquals("1", records().get(2).getAsJsonObject().get("offWorkType").getAsString());
    }

    @Test
    public void anUnreadablePhotoNeitherClocksInNorOut() throws Exception {
        // as on a phone, bytes that are no picture decode to nothing
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        JsonObject open = shift(LocalDate.now().minusDays(1), "u-0002", "v-0003", "鄂C55555", false);
        login(LOCATION);
        grant(CAMERA);
        popUpClockIn();
        attendanceShows("ForceClockOutFragment").click("拍照打卡");
        takeUnreadablePicture();
        app.settle();
        // After the decode failure the same fragment stays, in each of the three photo steps.
        assertEquals("ForceClockOutFragment", shown());
        // JsonNull rather than absent: shift set the field to null, and the failed clock-out wrote
        // nothing over it.
        assertEquals(JsonNull.INSTANCE, open.get("offWorkTime"));
        app.click("强制下班");
        attendanceShows("AgainClockFragment").click("补卡");
        attendanceShows("ClockInFragment").click("拍照打卡");
        takeUnreadablePicture();
        app.settle();
        assertEquals("ClockInFragment", shown());
        assertEquals(2, records().size());
        app.tap("ll_clock_in");
        attendanceShows("ClockOutFragment").click("拍照打卡");
        takeUnreadablePicture();
        app.settle();
        assertEquals("ClockOutFragment", shown());
        // assertNull here because the new record at index 2 never received the field at all.
        assertNull(records().get(2).getAsJsonObject().get("offWorkTime"));
    }

    @Test
    public void calendarMarksTheMonthsDaysAndListsADaysShifts() {
        LocalDate today = LocalDate.now();
        // Moves seed record 0 to the first of this month and record 1 to today, so exactly those
        // days should carry marks.
        records().get(0).getAsJsonObject().addProperty("goToWorkDate", today.withDayOfMonth(1).toString());
        records().get(1).getAsJsonObject().addProperty("goToWorkDate", today.toString());
        login(LOCATION);
        popUpClockIn();
        attendanceShows("ClockInFragment").click("打卡月历 >");
        app.until(() -> app.current instanceof ClockCalendarActivity && app.texts().contains("07:50:00"));
        assertTrue(app.texts().contains("17:40:00") && app.texts().contains("茅箭区车城路"));
        app.until(() -> marked().size() > 0);
        assertEquals(new TreeSet<>(Arrays.asList("1", String.valueOf(today.getDayOfMonth()))), marked());
        // On the first of the month both records fall on one day, so switching days is only
        // checked after it.
        if (today.getDayOfMonth() > 1) {
            assertTrue(!app.texts().contains("08:00:00"));
            day("1").performClick();
            app.until(() -> app.texts().contains("08:00:00") && !app.texts().contains("07:50:00"));
        }
    }

    /** The days of the month on screen that carry the calendar's mark. */
    private Set<String> marked() {
        Set<String> days = new TreeSet<>();
        for (View view : AppDriver.views(app.root())) {
            // Day cells are matched by the class name DayView, and off-screen cells are left out.
            if (view.getClass().getSimpleName().equals("DayView") && AppDriver.onScreen(view)) {
                CharSequence text = ((TextView) view).getText();
                // A day counts as marked when its text carries a DotSpan.
                if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length > 0) {
                    days.add(text.toString());
                }
            }
        }
        return days;
    }

    private View day(String label) {
        for (View view : AppDriver.views(app.root())) {
            if (view.getClass().getSimpleName().equals("DayView") && AppDriver.onScreen(view)
                    && label.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no day " + label);
    }

    @Test
    public void refusedLocationOrCameraShowsTheMessage() {
        // With no permissions, the pop-up's clock-in shows the location toast and the home stays
        // current.
        login();
        popUpClockIn();
        assertEquals("未开启定位权限,请手动到设置去开启权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current == main);

        grant(LOCATION);
        popUpClockIn();
        attendanceShows("ClockInFragment").click("拍照打卡").settle();
        assertEquals("权限被禁止！", ShadowToast.getTextOfLatestToast());
        // With location granted but not the camera, no capture intent is started and no record is
        // added.
        assertNull(camera());
        assertEquals(2, records().size());
    }

    @Test
    public void aFailedFixIsRefusedUntilRelocated() {
        // A latitude of "none" makes locating fail, so the screen shows the failure and answers a
        // clock-in tap with a toast.
        System.setProperty("amap.location.lat", "none");
        login(LOCATION);
        popUpClockIn();
        attendanceShows("ClockInFragment").until(() -> app.texts().contains("定位失败")).tap("ll_clock_in");
        app.until(() -> "定位失败，请重新定位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, records().size());
        // Restoring the latitude and relocating clears the failure, and the clock-in then records
        // the reported address.
        System.setProperty("amap.location.lat", "32.6465");
        app.click("重新定位").until(() -> app.texts().contains("张湾区车城路 8 号")).tap("ll_clock_in");
        attendanceShows("ClockOutFragment");
        assertEquals("张湾区车城路 8 号", records().get(2).getAsJsonObject().get("goToWorkAddr").getAsString());
    }
}
