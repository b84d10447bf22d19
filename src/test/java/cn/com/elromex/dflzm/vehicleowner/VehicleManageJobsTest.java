/*
 * Covers vehicle management as the seeded owner: listing, deleting and team binding of my
 * vehicles, adding a vehicle from a picture, the apply record, changing a plate, choosing a
 * vehicle by team, and sharing a location by SMS. Tests edit the backend's state JSON, either
 * before login to set up a case or afterwards to change it behind the app. They check both the
 * screens and the records from AppDriver.record. loggedIn stores the main screen in main so later
 * steps can return to it. picture writes PNG files carrying text fields, and pick returns such a
 * file as the picture selector's result.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.zip.CRC32;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_sweep_code.ui.ScanerCodeActivity;
import cn.com.elromex.module_track_playback.ui.trackQueryType.TrackQueryTypeActivity;
import cn.com.elromex.module_vehicle_location.ui.map.VehicleLocationActivity;
import cn.com.elromex.module_vehicle_manage.ui.add.AddVehicleActivity;
import cn.com.elromex.module_vehicle_manage.ui.addSuccess.AddVehicleSuccessActivity;
import cn.com.elromex.module_vehicle_manage.ui.applyRecord.ApplyRecordActivity;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.BindTeamActivity;
import cn.com.elromex.module_vehicle_manage.ui.bindTeam.teamInfo.TeamInfoActivity;
import cn.com.elromex.module_vehicle_manage.ui.changePlateNo.ChangePlateNoActivity;
import cn.com.elromex.module_vehicle_manage.ui.chooseTeam.VehicleTeamListActivity;
import cn.com.elromex.module_vehicle_manage.ui.chooseVehicle.ChooseVehicleActivity;
import cn.com.elromex.module_vehicle_manage.ui.myVehicle.MyVehicleActivity;
import support.AppDriver;

/** Vehicle management, logged in as the seeded owner: my vehicles, adding one, plates, teams, choosing one. */
@RunWith(RobolectricTestRunner.class)
public class VehicleManageJobsTest {

    /**
     * The chassis number the add tests put into pictures; its tail P1000003 is how the apply
     * record lists the application.
     */
    private static final String VIN = "LGAX2C351P1000003";

    private BackendStandIn backend;
    private AppDriver app;
    /**
     * Set by loggedIn; myVehicles starts from it, so loggedIn must run first.
     */
    private Activity main;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    /** The seed's 鄂C67890 in its team 顺达物流一队, as binding it to the team leaves it. */
    private void secondVehicleInATeam() {
        // Changes the record returned by AppDriver.record directly; the tests call this before
        // loggedIn.
        JsonObject v = AppDriver.record("vehicles", "id", "v-0002");
        v.addProperty("customerOrganizationId", "t-0001");
        v.addProperty("teamId", "t-0001");
        v.addProperty("teamName", "顺达物流一队");
    }

    /** Logs in; the backend's latest version is the app's, so no update dialog. */
    private void loggedIn() {
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
        // Stored so later steps can come back to the main screen by setting current.
        main = app.current;
    }

    /** Opens my vehicles from the me tab. */
    private void myVehicles() {
        // The me tab lives on main, so current is reset there first.
        app.current = main;
        app.click("我的").settle().click("我的车辆");
        // Waits for 鄂C67890 as the sign that the list has loaded.
        app.until(() -> app.current instanceof MyVehicleActivity && app.texts().contains("鄂C67890"));
    }

    /** The view showing text in the list row that shows the plate, or null. */
    private TextView inRow(String plate, String text) {
        TextView plateView = app.find(plate);
        // Walks up from the plate's view. At each ancestor it searches that whole subtree, so the
        // nearest row's view wins over other rows. It stops at a parent that is not a View.
        for (View row = plateView; row != null && row.getParent() instanceof View; row = (View) row.getParent()) {
            for (View view : AppDriver.views(row)) {
                // Counts only views that AppDriver.onScreen accepts and whose text equals the
                // given text exactly.
                if (view instanceof TextView && AppDriver.onScreen(view) && text.contentEquals(((TextView) view).getText())) {
                    return (TextView) view;
                }
            }
        }
        return null;
    }

    /** A PNG picture (in the app's cache) that carries these fields as iTXt text. */
    private static File picture(String name, String... fields) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A plain 40×30 bitmap compressed to PNG gives a valid file to insert chunks into.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] plain = png.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 33 bytes are the 8-byte PNG signature plus the 25-byte IHDR chunk (length, type, 13 data
        // bytes, CRC), so the text chunks go right after IHDR.
        out.write(plain, 0, 33); // signature and IHDR
        // fields come as key, value pairs.
        for (int i = 0; i < fields.length; i += 2) {
            // iTXt data is the keyword, a null, the compression flag and method, the language tag
            // and the translated keyword each ended by a null, then UTF-8 text; the five zero
            // bytes leave all of these empty or off.
            byte[] data = (fields[i] + "\0\0\0\0\0" + fields[i + 1]).getBytes(StandardCharsets.UTF_8);
            byte[] chunk = ByteBuffer.allocate(data.length + 4).put("iTXt".getBytes(StandardCharsets.ISO_8859_1)).put(data).array();
            CRC32 crc = new CRC32();
            // The CRC covers the chunk type and data but not the length, as PNG requires; the
            // length and CRC are written big-endian, ByteBuffer's default order.
            crc.update(chunk);
            out.write(ByteBuffer.allocate(4).putInt(data.length).array());
            out.write(chunk);
            out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        // The rest of the original file follows the inserted chunks.
        out.write(plain, 33, plain.length - 33);
        // Written into the app's cache directory, and the path is what pick hands to the screen.
        File file = new File(AppDriver.app().getCacheDir(), name);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(out.toByteArray());
        }
        return file;
    }

    /**
     * Taps a photo slot of the add screen (with a slot; else the selector is open already) and
     * returns this picture from the picture selector.
     */
    private void pick(String slot, File picture) {
        Activity add = app.current;
        if (slot != null) {
            app.tap(slot);
            // The tap's start is taken off the application's queue, so it is not met again later.
            shadowOf(AppDriver.app()).getNextStartedActivity(); // the user is in the selector
        }
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult(); // the latest first
        // Results requested by the add screen are taken one at a time until the picture selector's
        // request; any others are skipped.
        while (!String.valueOf(picker.intent.getComponent()).contains("PictureSelectorActivity")) {
            picker = shadowOf(add).getNextStartedActivityForResult();
        }
        try {
            Thread.sleep(1000); // the user chooses: the selector takes no second start within 0.8 s
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A LocalMedia with the file's path and PNG type makes up the selector's answer.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        // The answer reaches the add screen against the selector's own intent, with RESULT_OK.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void myVehiclesListsThemUnbindsATeamAndDeletesThemFromTheListAndTheHome() {
        // Binds the second vehicle to a team before login, so its row offers 解绑车队.
        secondVehicleInATeam();
        loggedIn();
        app.until(() -> app.texts().contains("鄂C12345"));
        myVehicles();
        assertTrue(app.texts().contains("鄂C12345") && app.texts().contains("顺达物流一队"));

        inRow("鄂C67890", "解绑车队").performClick();
        app.settle().click("确定");
        // After confirming, the row offers 关联车队 instead, and the team name is gone from the list.
        app.until(() -> inRow("鄂C67890", "关联车队") != null && !app.texts().contains("顺达物流一队"));
        // The unbind removes the team fields from the backend record.
        assertFalse(AppDriver.record("vehicles", "id", "v-0002").has("customerOrganizationId"));

        inRow("鄂C12345", "删除车辆").performClick();
        app.settle();
        // Deleting asks for confirmation first.
        assertTrue(app.texts().contains("是否删除车辆？"));
        app.click("确定");
        app.until(() -> !app.texts().contains("鄂C12345"));
        // The backend record stays, only without the owner's userId.
        assertFalse(AppDriver.record("vehicles", "id", "v-0001").has("userId"));
        Activity list = app.current;
        app.current = main;
        // The home page, reached through main, no longer shows the deleted vehicle either.
        app.click("首页").until(() -> app.texts().contains("鄂C67890") && !app.texts().contains("鄂C12345"));

        app.current = list;
        inRow("鄂C67890", "删除车辆").performClick();
        app.settle().click("确定");
        // Deleting the last vehicle leaves the empty-list text.
        app.until(() -> app.texts().contains("暂无车辆，请先绑定车辆") && !app.texts().contains("鄂C67890"));
    }

    @Test
    public void addVehicleFromTheHomeReadsTheLicenceAndTheApplyRecordShowsTheApplication() throws IOException {
        // Every vehicle loses its userId, so the owner has none and the home page offers 绑定车辆.
        for (JsonElement e : backend.state().getAsJsonArray("vehicles")) {
            e.getAsJsonObject().remove("userId");
        }
        loggedIn();
        app.until(() -> app.find("绑定车辆") != null).click("绑定车辆");
        app.until(() -> app.current instanceof AddVehicleActivity);
        // The licence picture carries vin, name and number fields for the app to recognise.
        File licence = picture("licence.png", "vin", VIN, "name", "李四", "number", "鄂C54321");
        // Picks it for slot iv_add_photo_2.
        pick("iv_add_photo_2", licence);
        // The recognised VIN and name fill the form, and then submit is enabled.
        app.until(() -> app.find(VIN) != null && app.find("李四") != null && app.find("提交").isEnabled());
        app.click("提交");
        app.until(() -> app.current instanceof AddVehicleSuccessActivity);
        assertTrue(app.texts().contains("添加成功") && app.texts().contains("享受更多优质服务") && app.texts().contains("返回首页"));
        JsonObject applied = AppDriver.record("vehicles", "vin", VIN);
        // A new application is stored with status "0", which the apply record shows as 审核中.
        assertEquals("0", applied.get("status").getAsString());
        assertEquals("李四", applied.get("ownerName").getAsString());
        // The uploaded licence is stored under files by licenseFileId as base64, and decoding it
        // must give back the exact bytes of the picture, iTXt chunks included.
        String file = backend.state().getAsJsonObject("files").getAsJsonObject(applied.get("licenseFileId").getAsString()).get("base64").getAsString();
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(licence.toPath()), Base64.getDecoder().decode(file)));

        app.click("返回车辆列表");
        // My vehicles stays empty while the application is pending.
        app.until(() -> app.current instanceof MyVehicleActivity && app.texts().contains("暂无车辆，请先绑定车辆"));
        app.click("申请记录");
        // The apply record lists the application by the VIN's tail.
        app.until(() -> app.current instanceof ApplyRecordActivity && app.texts().contains("P1000003"));
        assertTrue(app.texts().contains("审核中"));
    }

    @Test
    public void applyRecordDropsTheApplicationsTheBackendNoLongerHolds() {
        loggedIn();
        myVehicles();
        app.click("申请记录");
        app.until(() -> app.current instanceof ApplyRecordActivity && app.texts().contains("鄂C12345") && app.texts().contains("鄂C67890"));
        // After the list has loaded, every vehicle loses its userId at the backend.
        for (JsonElement e : backend.state().getAsJsonArray("vehicles")) {
            e.getAsJsonObject().remove("userId");
        }
        ((SmartRefreshLayout) app.current.findViewById(cn.com.elromex.module_vehicle_manage.R.id.smart_refresh_layout)).autoRefresh();
        // The refresh must then drop both applications from the list.
        app.until(() -> !app.texts().contains("鄂C12345") && !app.texts().contains("鄂C67890"));
    }

    @Test
    public void addVehicleRefusesAPictureWithoutTextAndAnEmptyOrShortChassisNumber() throws IOException {
        loggedIn();
        app.click("我的").settle();
        // The add button is found by its content description 添加车辆 among the views on screen.
        AppDriver.views(app.root()).stream().filter(v -> "添加车辆".equals(String.valueOf(v.getContentDescription()))
                && AppDriver.onScreen(v)).findFirst().get().performClick();
        app.until(() -> app.current instanceof AddVehicleActivity);
        Activity add = app.current;
        // blank.png carries no text fields, so nothing is recognised.
        pick("iv_add_photo", picture("blank.png"));
        // the OCR finds nothing: the slot is emptied and the selector opens again, where the user
        // picks another (pick fails where the screen asked the selector for no second picture)
        app.until(() -> "未识别到车架号，请重新选择图片".equals(ShadowToast.getTextOfLatestToast())).settle();
        // current goes back to the add screen, because the selector opened again after the toast.
        app.current = add;
        // the upload's later answer leaves the emptied slot empty: a typed VIN alone enables no submit
        app.type("请输入17位车架号（VIN）", VIN);
        assertFalse(app.find("提交").isEnabled());
        // Passing null takes the picture from the selector that is already open; the invoice's
        // vehicle_identification_number fills the VIN and enables submit.
        pick(null, picture("invoice.png", "vehicle_identification_number", VIN, "buyer_name", "王五"));
        app.until(() -> app.find(VIN) != null && app.find("提交").isEnabled());
        app.type("请输入17位车架号（VIN）", "");
        // Clearing the VIN disables submit again.
        assertFalse(app.find("提交").isEnabled());
        // A 12-character VIN leaves submit enabled, but on submit it gets the format toast, the
        // screen stays and no record is made.
        app.type("请输入17位车架号（VIN）", "LGAX2C351P10");
        app.click("提交");
        assertEquals("车架号格式错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current == add && AppDriver.record("vehicles", "vin", VIN) == null);
    }

    @Test
    public void changePlateNumberFromItsRow() {
        loggedIn();
        myVehicles();
        inRow("鄂C12345", "修改车牌").performClick();
        app.until(() -> app.current instanceof ChangePlateNoActivity);
        Activity change = app.current;
        app.type("请输入车牌号", "").click("提交");
        // An empty plate is refused at once with a toast.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        app.type("请输入车牌号", "鄂C67890").click("提交");
        // The other vehicle's plate is refused as already in use.
        app.until(() -> "该车牌号已被其他车辆使用".equals(ShadowToast.getTextOfLatestToast()));
        app.type("请输入车牌号", "鄂C8888").click("提交");
        // 鄂C8888 is one character short of 鄂C88888 and fails the format check; none of the
        // refusals finishes the screen.
        app.until(() -> "车牌号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        app.type("请输入车牌号", "鄂C88888").click("提交");
        app.until(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The backend record carries the new plate.
        assertEquals("鄂C88888", AppDriver.record("vehicles", "id", "v-0001").get("plateNo").getAsString());
        // the list reads it when next opened
        myVehicles();
        // The reopened list shows the new plate in place of the old one.
        assertTrue(app.texts().contains("鄂C88888") && !app.texts().contains("鄂C12345"));
    }

    @Test
    public void bindATeamByScanningItsCode() {
        // Camera permission is granted before the scan screen is opened.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        loggedIn();
        myVehicles();
        inRow("鄂C12345", "关联车队").performClick();
        app.until(() -> app.current instanceof BindTeamActivity && app.texts().contains("鄂C12345"));
        Activity bind = app.current;
        // scan feeds TEAM-0000, which matches no team, so the bind screen stays with a toast.
        app.tap("iv_sweep_code").until(() -> app.current instanceof ScanerCodeActivity).scan("TEAM-0000");
        app.until(() -> "无效的车队二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.current == bind && !bind.isFinishing());

        // TEAM-9X3B7R matches the second seeded team, whose info screen shows its details.
        app.tap("iv_sweep_code").until(() -> app.current instanceof ScanerCodeActivity).scan("TEAM-9X3B7R");
        app.until(() -> app.current instanceof TeamInfoActivity && app.texts().contains("汉江冷链车队"));
        assertTrue(app.texts().contains("湖北汉江冷链运输有限公司") && app.texts().contains("王经理") && app.texts().contains("027-86512345"));
        Activity info = app.current;
        app.click("关联车队").settle();
        assertTrue(app.texts().contains("是否确定将鄂C12345\n关联到汉江冷链车队?"));
        // Confirming finishes the info screen and writes team id t-0002 to the vehicle.
        app.click("确定").until(info::isFinishing);
        assertEquals("t-0002", AppDriver.record("vehicles", "id", "v-0001").get("customerOrganizationId").getAsString());
        myVehicles();
        assertTrue(app.texts().contains("汉江冷链车队") && inRow("鄂C12345", "解绑车队") != null);
    }

    @Test
    public void chooseVehicleByTeamReturnsItToTrackPlayback() {
        // The second vehicle must be in the first team so that the team filter lists it.
        secondVehicleInATeam();
        loggedIn();
        ARouter.getInstance().build("/TrackPlayback/main").navigation();
        app.until(() -> app.current instanceof TrackQueryTypeActivity && app.texts().contains("鄂C12345"));
        Activity track = app.current;
        app.click("切换车辆");
        app.until(() -> app.current instanceof ChooseVehicleActivity && app.texts().contains("鄂C67890"));
        assertTrue(app.texts().contains("鄂C12345"));
        Activity chooser = app.current;
        // ivRightIcon opens the team list, where only the team holding the owner's vehicle is
        // expected.
        app.tap("ivRightIcon");
        app.until(() -> app.current instanceof VehicleTeamListActivity && app.texts().contains("顺达物流一队"));
        assertFalse(app.texts().contains("汉江冷链车队"));
        app.click("选择");
        // The team list's result goes back to the chooser by hand, and the chooser then lists only
        // that team's vehicles.
        app.returnResult(chooser, app.current);
        app.until(() -> app.texts().contains("顺达物流一队") && !app.texts().contains("鄂C12345"));
        inRow("鄂C67890", "选择").performClick();
        // The chooser's result goes back to the track screen, which then shows 鄂C67890 in place of
        // 鄂C12345.
        app.returnResult(track, chooser);
        app.until(() -> app.texts().contains("鄂C67890") && !app.texts().contains("鄂C12345"));
    }

    @Test
    public void vehicleLocationSharesTheBackendsLinkBySms() throws Exception {
        loggedIn();
        ARouter.getInstance().build("/VehicleLocation/main").navigation();
        app.until(() -> app.current instanceof VehicleLocationActivity && app.texts().contains("鄂C12345"));
        // Opens the share panel and picks SMS.
        app.tap("ll_share").settle().tap("iv_sms");
        Intent sms = null;
        // Polls for up to 15 s of real time, idling the main looper by 100 ms on each pass, until
        // an activity start appears.
        for (long end = System.currentTimeMillis() + 15000; sms == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sms = shadowOf(AppDriver.app()).getNextStartedActivity();
        }
        String text = sms.getStringExtra("sms_body");
        // The link is everything after the three characters 请查看.
        String link = text.substring(text.indexOf("请查看") + 3);
        assertTrue(text, text.startsWith("鄂C12345的实时位置") && link.startsWith(backend.url()));
        // The first share record holds the vehicle's VIN and the code that the link ends with.
        JsonObject share = backend.state().getAsJsonArray("locationShares").get(0).getAsJsonObject();
        assertEquals("LGAX2C356M1000001", share.get("vin").getAsString());
        assertTrue(link.endsWith(share.get("code").getAsString()));
    }
}
