/*
 * Drives the vehicle owner app under Robolectric through remote control jobs. Each test starts
 * from a fresh install, logs in by password and opens the gesture check through an ARouter route,
 * then acts on the screens that follow. It asserts both what the screens show and what the
 * backend's vehicle records hold. The helpers stack: loggedIn leaves main as app.current,
 * checkGesture routes to the check from there, openRemoteControl chains both with the right
 * gesture, and command taps a card and then a dialog option under overSlowNetwork. Tests change a
 * vehicle's controlStatus record before or between steps, and read it back through status to see
 * what a command did.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd.SetGesturePwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.update.UpdateAppDialogActivity;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.ui.checkGesturePwd.CheckGesturePwdActivity;
import cn.com.elromex.module_remote_control.ui.forgetGestureCode.ForgetGestureCodeActivity;
import cn.com.elromex.module_remote_control.ui.remoteControlNew.RemoteControlNewActivity;
import cn.com.elromex.module_remote_control.ui.whistleForCar.WhistleForCarActivity;
import cn.com.elromex.module_remote_control.utils.TopWindowUtils;
import cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import support.AppDriver;

/**
 * Remote control, logged in as the seeded owner with a gesture password (01258) and two vehicles:
 * 鄂C14001 online, 鄂C14002 asleep.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlJobsTest {

    private static final String PHONE = "13800000014";
    private static final String VIN = "LGAX2C350R1400001";
    private static final String ASLEEP_VIN = "LGAX2C352R1400002";
    /**
     * Cells of the gesture grid drawn as the password, in drawing order; the wrong gesture in the
     * first test differs from it at the fourth cell.
     */
    private static final int[] GESTURE = {0, 1, 2, 5, 8};
    /**
     * Text colour a status card takes when its state is on, for example carDoor 1 turns tv1 this
     * colour; a card whose state is 0 shows Color.BLACK, as the asserts compare.
     */
    private static final int RED = Color.parseColor("#D50210");

    /**
     * Its records are read and changed in place by the tests, and its monitor is held in
     * overSlowNetwork.
     */
    private BackendStandIn backend;
    private AppDriver app;
    /**
     * The home screen seen during login, kept so later steps can make it current again after a
     * screen opened over it finishes.
     */
    private Activity main;

    @Before
    public void setUp() {
        // The reset runs before the backend and the driver are taken, so both belong to this
        // test's install.
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    /** Logs in, closes the offer of a newer version once home has picked the current vehicle. */
    private void loggedIn(String phone) {
        app.passwordLogin(phone, "Owner@2024");
        // Home is on top only until the update dialog opens over it, so each poll records it in
        // main while waiting for both the dialog and a cached current vehicle.
        app.until(() -> {
            main = app.current instanceof MainActivity ? app.current : main;
            return app.current instanceof UpdateAppDialogActivity && CacheUtil.getCurrentVehicleData() != null;
        });
        // Closing finishes the dialog, but app.current still points at it, so it is set back to
        // main by hand on the next line.
        app.tap("iv_close").until(() -> app.current.isFinishing());
        app.current = main;
    }

    private void checkGesture(String source) {
        // The source extra decides where a right gesture leads: 远程控车 opens remote control and 鸣笛寻车
        // opens the whistle screen, as the tests below show.
        ARouter.getInstance().build("/CheckGesturePwd/me").withString("source", source)
                .withString("plateNo", "鄂C14001").withString("vin", VIN).navigation();
        app.until(() -> app.current instanceof CheckGesturePwdActivity).settle();
    }

    private void openRemoteControl() {
        loggedIn(PHONE);
        checkGesture("远程控车");
        app.drawGesture("gestureView", GESTURE);
        // The status text 在线 appearing means the screen has loaded the vehicle's status, not
        // merely been opened.
        app.until(() -> app.current instanceof RemoteControlNewActivity && app.find("在线") != null).settle();
    }

    private JsonObject status(String vin) {
        // Reads the live backend record, so a test can change controlStatus fields before the app
        // fetches them and see a command's effect afterwards.
        return AppDriver.record("vehicles", "vin", vin).getAsJsonObject("controlStatus");
    }

    private int cardColor(int id) {
        // Current text colour of the status card with that id, compared by the tests against RED
        // or Color.BLACK.
        return ((TextView) app.current.findViewById(id)).getCurrentTextColor();
    }

    /** A finger's tap at the middle of the text on screen: it goes to the view on top there. */
    private void press(String text) {
        // Unlike app.tap, which targets one view, these events go through the root's dispatch, so
        // the view on top at that point receives them.
        TextView view = app.find(text);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a view at (100, 400) sized 200 by 80 gives
        // (200, 440).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events carry this down time, as the events of one gesture need.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            app.root().dispatchTouchEvent(event);
            // Returns the pooled event once it has been dispatched.
            event.recycle();
        }
    }

    /** The command's result prompt shown over the top of the screen. */
    private String prompt() {
        PopupWindow popup;
        try {
            // The prompt lives in a static PopupWindow field of TopWindowUtils, outside the
            // activity's views, so it is read by reflection.
            Field field = TopWindowUtils.class.getDeclaredField("popupWindow");
            field.setAccessible(true);
            popup = (PopupWindow) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test instead of reading as no prompt.
            throw new AssertionError(e);
        }
        // No popup or a hidden one gives an empty string, so callers can poll with equals or
        // startsWith without null checks.
        return popup == null || !popup.isShowing() ? ""
                : ((TextView) popup.getContentView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Taps a card of the screen and, in its dialog, one of the two options. */
    private void command(String card, String option) {
        // Settles so the card's dialog is laid out before its option is pressed by position.
        app.tap(card).settle();
        overSlowNetwork(() -> press(option));
    }

    /**
     * A tap that closes a dialog and sends a request, over a network slower than the dialog's
     * closing (300 ms): the backend answers after it, so a dialog the answer opens is not taken
     * for the closing one.
     */
    private void overSlowNetwork(Runnable tap) {
        // The backend object stays locked across the tap and one second of main looper idling,
        // longer than the 300 ms close, and is released only after both.
        synchronized (backend) {
            tap.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void theRightGestureOpensRemoteControlWithTheVehicleStatusAndAWrongOneIsRefused() {
        // Doors seeded unlocked before login, so card tv1 must come up RED while tv2 stays black.
        status(VIN).addProperty("carDoor", 1);
        loggedIn(PHONE);
        checkGesture("远程控车");
        // Drawing 0,1,2,4 differs from the password, so the check must refuse it and stay open.
        app.drawGesture("gestureView", 0, 1, 2, 4).settle();
        assertEquals("原手势密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current instanceof CheckGesturePwdActivity && !app.current.isFinishing());

        app.drawGesture("gestureView", GESTURE);
        // The wait ends only once the status has loaded and the door card shows the seeded state.
        app.until(() -> app.current instanceof RemoteControlNewActivity && app.find("在线") != null
                && cardColor(R.id.tv1) == RED);
        assertTrue(app.texts().contains("鄂C14001"));
        assertEquals(Color.BLACK, cardColor(R.id.tv2));
    }

    @Test
    public void withoutAGestureTheCheckLeadsToSettingOne() {
        // A seeded account without a gesture password, as the toast asserted below shows.
        loggedIn("13800000000");
        checkGesture("远程控车");
        app.drawGesture("gestureView", GESTURE).settle();
        assertEquals("请先设置手势密码", ShadowToast.getTextOfLatestToast());
        app.click("去设置");
        // Following the prompt's 去设置 leads to the screen where a gesture is set.
        app.until(() -> app.current instanceof SetGesturePwdActivity).settle();
        assertTrue(app.texts().contains("开启手势密码"));
    }

    @Test
    public void commandsChangeTheVehicleAndTheScreenShowsItsNewStatus() {
        openRemoteControl();
        command("lcv1", "门锁解锁");
        // The wait ends only when the backend record has changed and the screen also shows it.
        app.until(() -> status(VIN).get("carDoor").getAsInt() == 1 && cardColor(R.id.tv1) == RED);
        // The prompt reports the command's result once the card has changed.
        assertEquals("车门锁解锁成功！", prompt());

        // Cards lcv2 to lcv5 each map to one controlStatus field and one tv card: window, mirror
        // heating, hazard lights and whistle.
        command("lcv2", "车窗降落");
        app.until(() -> status(VIN).get("carWindow").getAsInt() == 1 && cardColor(R.id.tv2) == RED);
        command("lcv3", "加热开启");
        app.until(() -> status(VIN).get("mirrorHeating").getAsInt() == 1 && cardColor(R.id.tv3) == RED);
        command("lcv4", "闪灯开启");
        app.until(() -> status(VIN).get("hazardWarningLights").getAsInt() == 1 && cardColor(R.id.tv4) == RED);
        command("lcv5", "闪灯鸣笛开启");
        app.until(() -> status(VIN).get("trumpetWhistled").getAsInt() == 1 && cardColor(R.id.tv5) == RED);

        // Locking sets carDoor back to 0 and the card back to black, so the door command is
        // checked in both directions.
        command("lcv1", "门锁上锁");
        app.until(() -> status(VIN).get("carDoor").getAsInt() == 0 && cardColor(R.id.tv1) == Color.BLACK);
        assertEquals("车门锁上锁成功！", prompt());
    }

    @Test
    public void aCommandTheVehicleCannotCarryOutIsReportedAndChangesNothing() {
        // With mirrorHeating seeded as -1 the heating command must end in a prompt about the
        // mirror rather than a status change.
        status(VIN).addProperty("mirrorHeating", -1);
        openRemoteControl();
        command("lcv3", "加热开启");
        // Waits on the start of the prompt only; its full text is checked next.
        app.until(() -> prompt().startsWith("后视镜"));
        assertEquals("后视镜加热开启不\u2f40持", prompt());

        // Taking the vehicle offline in the backend makes the next command time out; the screen
        // then offers 发送短信.
        AppDriver.record("vehicles", "vin", VIN).addProperty("isOnline", "0");
        command("lcv1", "门锁解锁");
        app.until(() -> app.find("发送短信") != null);
        assertEquals("车门锁解锁超时,终端未收到控制命令", prompt());
        // The failed command leaves both the record and the door card unchanged.
        assertEquals(0, status(VIN).get("carDoor").getAsInt());
        assertEquals(Color.BLACK, cardColor(R.id.tv1));
    }

    @Test
    public void anAsleepVehicleIsWokenByMessageAndThenTakesTheCommand() {
        // Offline before login, so the screen opens showing 离线 and the message button.
        AppDriver.record("vehicles", "vin", VIN).addProperty("isOnline", "0");
        loggedIn(PHONE);
        checkGesture("远程控车");
        app.drawGesture("gestureView", GESTURE);
        app.until(() -> app.current instanceof RemoteControlNewActivity && app.find("离线") != null && app.find("发送短信") != null);

        // Run under overSlowNetwork like command, so the backend's answer comes after the tap's
        // own effects.
        overSlowNetwork(() -> app.click("发送短信"));
        // First the waking notice, then 在线 once the vehicle is up, then the toast confirming it.
        app.until(() -> app.find("短信已发送，车辆唤醒中，请稍候") != null);
        app.until(() -> app.find("在线") != null);
        assertEquals("车辆唤醒成功", ShadowToast.getTextOfLatestToast());
        // Settles before the next command so its card tap lands on an idle screen.
        app.settle();
        command("lcv2", "车窗降落");
        app.until(() -> status(VIN).get("carWindow").getAsInt() == 1 && cardColor(R.id.tv2) == RED);
    }

    @Test
    public void switchingToTheOtherVehicleShowsItsStatus() {
        // Windows seeded down on the second vehicle only, so its card tv2 coming up RED shows its
        // status is the one loaded.
        status(ASLEEP_VIN).addProperty("carWindow", 1);
        loggedIn(PHONE);
        app.tap("tvPlateNo");
        app.until(() -> app.current instanceof ChooseVehicleActivity && app.find("鄂C14002") != null);
        View row = app.find("鄂C14002");
        // Climbs from the plate's text to the row that is a direct child of the RecyclerView, so
        // the search for 选择 stays within that vehicle's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppDriver.views(row).stream().filter(v -> v instanceof TextView && "选择".contentEquals(((TextView) v).getText()))
                .findFirst().get().performClick();
        // The chooser finishes once a vehicle is picked, and the pick is cached as the current
        // vehicle.
        app.until(() -> app.current.isFinishing());
        assertEquals(ASLEEP_VIN, CacheUtil.getCurrentVehicleData().vin);

        // The chooser has finished but is still app.current, so home is made current again before
        // routing.
        app.current = main;
        checkGesture("远程控车");
        app.drawGesture("gestureView", GESTURE);
        // The second vehicle is shown as 离线 with its own window state, while the door card stays
        // black.
        app.until(() -> app.current instanceof RemoteControlNewActivity && app.find("离线") != null
                && cardColor(R.id.tv2) == RED);
        assertTrue(app.texts().contains("鄂C14002"));
        assertEquals(Color.BLACK, cardColor(R.id.tv1));
    }

    @Test
    public void whistlingForTheCarSendsItsCommand() {
        loggedIn(PHONE);
        // With this source the right gesture leads to the whistle screen instead of remote
        // control.
        checkGesture("鸣笛寻车");
        app.drawGesture("gestureView", GESTURE);
        app.until(() -> app.current instanceof WhistleForCarActivity).settle();
        assertTrue(app.texts().contains("鄂C14001"));
        app.tap("iv");
        // The label 远程寻车 being found again is taken with the record change as the search having
        // ended.
        app.until(() -> status(VIN).get("remoteCarSearch").getAsInt() == 1 && app.find("远程寻车") != null);
        assertEquals("远程寻车成功！", prompt());
        // The backend keeps every command sent in order, so the last entry is this search,
        // asserted by its code and VIN.
        JsonArray commands = backend.state().getAsJsonArray("commands");
        JsonObject last = commands.get(commands.size() - 1).getAsJsonObject();
        assertEquals("000003", last.get("command").getAsString());
        assertEquals(VIN, last.get("vin").getAsString());
    }

    @Test
    public void whistlingForAnOfflineCarSaysItFailedAndEndsTheSearch() {
        loggedIn(PHONE);
        // Taken offline after login, so home still loads the vehicle normally.
        AppDriver.record("vehicles", "vin", VIN).addProperty("isOnline", "0");
        checkGesture("鸣笛寻车");
        app.drawGesture("gestureView", GESTURE);
        app.until(() -> app.current instanceof WhistleForCarActivity).settle();
        app.tap("iv");
        // The offline search ends with the failure prompt and leaves remoteCarSearch at 0.
        app.until(() -> "远程寻车失败！".equals(prompt()) && app.find("远程寻车") != null);
        assertEquals(0, status(VIN).get("remoteCarSearch").getAsInt());
    }

    @Test
    public void aForgottenGestureIsSetAnewAfterTheCodeSentToThePhone() {
        loggedIn(PHONE);
        checkGesture("远程控车");
        app.click("忘记手势密码");
        app.until(() -> app.current instanceof ForgetGestureCodeActivity).settle();
        app.type("请输入手机号", PHONE).click("获取验证码");
        // Polls until the backend has issued a code for this phone.
        app.until(() -> backend.code(PHONE) != null);
        String code = backend.code(PHONE);
        // Picks a code sure to differ from the issued one: 111111 when the code is 000000,
        // otherwise 000000.
        app.type("请输入验证码", code.equals("000000") ? "111111" : "000000").type("请输入登录密码", "Owner@2024")
                .click("完成").settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the screen open with a toast and no change.
        assertTrue(app.current instanceof ForgetGestureCodeActivity && !app.current.isFinishing());

        app.type("请输入验证码", code).click("完成");
        app.until(() -> app.current instanceof SetGesturePwdActivity).settle();
        assertTrue(app.texts().contains("设置手势密码"));
        // Drawn twice, the second drawing confirming the first; cells 3,4,5,8 are stored as the
        // string 3458 on both the backend user and the local cache.
        app.drawGesture("gesture_view", 3, 4, 5, 8).settle();
        app.drawGesture("gesture_view", 3, 4, 5, 8);
        app.until(() -> app.current.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3458", backend.user(PHONE).get("appGesture").getAsString());
        assertEquals("3458", CacheUtil.getAppGesture());
    }
}
