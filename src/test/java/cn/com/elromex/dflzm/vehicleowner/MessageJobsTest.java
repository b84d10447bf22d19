/*
 * Robolectric tests of the message centre, a type's message list and the detail screens its
 * messages open, each run after a fresh install and login, with the main activity kept. The
 * helpers reach views by layout shape: messageButton by content description, badge by fixed child
 * indexes, and delete by walking up to the SwipeMenuLayout. Each test drives the screens by their
 * text, then checks AppDriver.record or backend.state() to confirm that reads, deletes,
 * acceptances and refusals reached the backend. app.current is set back to a kept list activity
 * after a detail screen opens, so that later lookups run on the list.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport.AIDrivingReportActivity;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport.AIDrivingReportViewModel;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiHome.AiHomeActivity;
import cn.com.elromex.module_message.ui.fault.FaultDetailsActivity;
import cn.com.elromex.module_message.ui.forumMsgTeamInvitation.ForumMsgTeamInvitationActivity;
import cn.com.elromex.module_message.ui.generalMsg.GeneralMsgActivity;
import cn.com.elromex.module_message.ui.message.MessageActivity;
import cn.com.elromex.module_message.ui.msgDetails.MsgDetailsActivity;
import cn.com.elromex.module_message.ui.oilError.OilErrorActivity;
import cn.com.elromex.module_message.ui.vehicleCheckNotPass.VehicleCheckNotPassActivity;
import support.AppDriver;

/** The message centre, a message type's list and the screens its messages lead to, as the seeded user. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    private BackendStandIn backend;
    private AppDriver app;
    private Activity main;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        // Set before login; the setup then waits only for MainActivity, with no update dialog to
        // close as in MapJobsTest.
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app = new AppDriver();
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
        // Kept so that tests can return to the home page with backTo and check its unread dot.
        main = app.current;
    }

    /** The home's message button and its unread dot. */
    private View messageButton() {
        // findFirst().get() throws NoSuchElementException when no view carries this description.
        // The parent is returned because its child 1 is the unread dot.
        return (View) AppDriver.views(app.root()).stream()
                .filter(v -> "消息".equals(String.valueOf(v.getContentDescription()))).findFirst().get().getParent();
    }

    private void openCentre() {
        messageButton().performClick();
        // The AI report row's text shows that the centre's type list has loaded.
        app.until(() -> app.current instanceof MessageActivity && app.texts().contains("AI驾驶报告"));
    }

    private void openType(String type, String message) {
        openCentre();
        app.click(type);
        app.until(() -> app.current instanceof GeneralMsgActivity && app.texts().contains(message));
    }

    /** The unread badge of a type's row in the centre. */
    private String badge(String type) {
        // The row is the title's grandparent, and the badge is child 1 of the row's child 1; a
        // change to the row's layout breaks this lookup.
        ViewGroup row = (ViewGroup) app.find(type).getParent().getParent();
        return ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(1)).getText().toString();
    }

    /** Swipes the message's row open and taps its delete button, till the row is gone. */
    private void delete(String title) {
        View row = app.find(title);
        // Walks up from the title text to the swipeable row that holds it.
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        ((SwipeMenuLayout) row).smoothOpenRightMenu();
        // settle lets the open animation finish before the menu's button is looked up.
        app.settle();
        // The id is looked up by name at run time in the current activity's package, rather than
        // through a generated R field.
        View delete = row.findViewById(app.current.getResources().getIdentifier("swipe_right", "id", app.current.getPackageName()));
        ((ViewGroup) delete).getChildAt(0).performClick();
        // Waits until the title has left the screen, which shows that the delete request has
        // completed.
        app.until(() -> !app.texts().contains(title));
    }

    @Test
    public void centreShowsTypesWithUnreadCountsAndReadAllClearsThemAndTheHomeDot() {
        // The home's unread dot is visible before the centre is opened.
        assertEquals(View.VISIBLE, ((ViewGroup) messageButton()).getChildAt(1).getVisibility());
        openCentre();
        String texts = app.texts();
        // The screen text is the failure message, so a failed check shows what was on screen.
        assertTrue(texts, texts.contains("未读消息（5）"));
        // a type shows its newest message and its unread count
        assertTrue(texts.contains("百公里油耗高于近期平均。") && texts.contains("2024-06-03 09:30"));
        assertEquals("2", badge("车辆报警"));
        assertEquals("1", badge("AI驾驶报告"));
        app.click("全部已读");
        app.until(() -> app.texts().contains("未读消息（0）"));
        // After read-all, every message record in the backend is marked read.
        for (JsonElement m : backend.state().getAsJsonArray("messages")) {
            assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }

        app.backTo(main).settle();
        // Back on the home page, the dot is hidden with GONE, not merely made invisible.
        assertEquals(View.GONE, ((ViewGroup) messageButton()).getChildAt(1).getVisibility());
    }

    @Test
    public void typeListShowsItsMessagesNewestFirstOpensOneAndDeletesOne() {
        openType("系统消息", "欢迎使用");
        Activity list = app.current;
        String texts = app.texts();
        assertTrue(texts, texts.contains("未读消息（2）"));
        // The indexOf order checks that the list runs newest first.
        assertTrue(texts.indexOf("鑫运车队的邀请") < texts.indexOf("车辆绑定审核未通过") && texts.indexOf("车辆绑定审核未通过") < texts.indexOf("欢迎使用"));
        app.click("欢迎使用");
        app.until(() -> app.current instanceof MsgDetailsActivity && app.texts().contains("车辆已绑定成功。"));

        // The detail screen is now current, so the driver is pointed back at the list before the
        // delete.
        app.current = list;
        delete("鑫运车队的邀请");
        // The record itself is gone from the backend, not just hidden.
        assertNull(AppDriver.record("messages", "id", "m-6"));
        assertTrue(app.texts().contains("车辆绑定审核未通过"));

        // a pull to refresh after the delete redraws the list: each message the backend holds, once
        ((SmartRefreshLayout) list.findViewById(cn.com.elromex.module_message.R.id.smartRefreshLayout)).autoRefresh();
        app.settle();
        for (String title : new String[]{"顺达车队的邀请", "车辆绑定审核未通过", "欢迎使用"}) {
            // With the -1 limit, split keeps trailing empty strings, so one occurrence always
            // gives two pieces; for example, "x" in "axb" gives ["a","b"]. A title drawn twice
            // would give three.
            assertEquals(title, 2, app.texts().split(title, -1).length);
        }
    }

    @Test
    public void deletingAnUnreadMessageLowersTheUnreadCountAndReadAllClearsIt() {
        openType("系统消息", "顺达车队的邀请");
        assertTrue(app.texts().contains("未读消息（2）"));
        delete("顺达车队的邀请");
        // The unread message is removed in the backend, and the count on screen drops from 2 to 1.
        assertNull(AppDriver.record("messages", "id", "m-5"));
        assertTrue(app.texts(), app.texts().contains("未读消息（1）"));
        app.click("全部已读");
        // The read-all button turning disabled marks the end of that request.
        app.until(() -> !app.find("全部已读").isEnabled());
        // The one unread message left is now read in the backend.
        assertTrue(AppDriver.record("messages", "id", "m-4").get("read").getAsBoolean());
        assertTrue(app.texts(), app.texts().contains("未读消息（0）"));
    }

    @Test
    public void alarmsLeadToTheFaultAndTheOilErrorDetails() {
        openType("车辆报警", "鄂C12345 胎压异常");
        Activity list = app.current;
        app.click("鄂C12345 胎压异常");
        app.until(() -> app.current instanceof FaultDetailsActivity && app.texts().contains("鄂C12345胎压异常"));
        String texts = app.texts();
        assertTrue(texts, texts.contains("SPN 929 FMI 1") && texts.contains("张湾区车城路 8 号") && texts.contains("建议处理方法：降低车速，尽快到服务站检查轮胎。"));
        // opening an unread message reads it
        assertTrue(AppDriver.record("messages", "id", "m-1").get("read").getAsBoolean());

        // The fault screen is now current, so the driver is pointed back at the list. The count is
        // awaited there because opening the fault message read it.
        app.current = list;
        app.until(() -> app.texts().contains("未读消息（1）"));
        app.click("鄂C12345 油耗异常");
        // The oil error screen shows the position as latitude and longitude with six decimals.
        app.until(() -> app.current instanceof OilErrorActivity && app.texts().contains("32.646500,110.829600"));
        assertTrue(app.texts().contains("百公里油耗 45.2L，高于近 30 天平均 32.5L。") && app.texts().contains("2024-06-03 09:30"));
    }

    @Test
    public void aRefusedVehicleBindingShowsWhy() {
        openType("系统消息", "车辆绑定审核未通过");
        app.click("车辆绑定审核未通过");
        app.until(() -> app.current instanceof VehicleCheckNotPassActivity);
        assertTrue(app.texts().contains("鄂C24680 行驶证照片不清晰，请重新提交。") && app.texts().contains("2024-06-04 11:00"));
    }

    @Test
    public void acceptingAnInvitationPutsTheChosenVehicleInTheTeam() {
        openType("系统消息", "顺达车队的邀请");
        app.click("顺达车队的邀请");
        app.until(() -> app.current instanceof ForumMsgTeamInvitationActivity && app.texts().contains("鄂C67890"));
        assertTrue(app.texts().contains("顺达车队邀请您的车辆加入车队，请选择要加入的车辆：") && app.texts().contains("负责人：李队长"));
        // with no vehicle chosen the backend refuses, and the invitation stays open
        app.click("接受").settle().click("确定").settle();
        // Status 0 shows that the invitation is still unanswered.
        assertEquals(0, AppDriver.record("teamInvitations", "id", "ti-1").get("status").getAsInt());
        // Choosing a vehicle and accepting brings up the warning about leaving the former team.
        app.click("鄂C12345").click("接受").settle();
        assertTrue(app.texts().contains("车辆加入新车队后，\n将解除与原车队挂靠关系！"));
        app.click("确定");
        app.until(() -> app.texts().contains("邀请结果：已接受"));
        // Only the chosen vehicle joins the team; the other one stays without a teamId.
        assertEquals("顺达车队", AppDriver.record("vehicles", "id", "v-0001").get("teamName").getAsString());
        assertEquals("t-0101", AppDriver.record("vehicles", "id", "v-0001").get("teamId").getAsString());
        assertFalse(AppDriver.record("vehicles", "id", "v-0002").has("teamId"));
    }

    @Test
    public void refusingAnInvitationLeavesTheVehiclesOutOfTheTeam() {
        openType("系统消息", "鑫运车队的邀请");
        app.click("鑫运车队的邀请");
        app.until(() -> app.current instanceof ForumMsgTeamInvitationActivity && app.texts().contains("鄂C67890"));
        app.click("拒绝").settle();
        assertTrue(app.texts().contains("是否拒绝鑫运车队的邀请？"));
        app.click("确定");
        app.until(() -> app.texts().contains("邀请结果：已拒绝"));
        // A refused invitation is stored with status 2, and neither vehicle gains a team.
        assertEquals(2, AppDriver.record("teamInvitations", "id", "ti-2").get("status").getAsInt());
        assertFalse(AppDriver.record("vehicles", "id", "v-0001").has("teamId") || AppDriver.record("vehicles", "id", "v-0002").has("teamId"));
    }

    @Test
    public void anAiReportOpensFromItsHome() {
        openType("AI驾驶报告", "5月AI驾驶报告");
        app.click("5月AI驾驶报告");
        // settle lets the AI home screen load before its report button is tapped.
        app.until(() -> app.current instanceof AiHomeActivity).settle();
        app.click("查看报告");
        app.until(() -> app.current instanceof AIDrivingReportActivity).settle();
        // The first page shows the report's mileage.
        assertTrue(app.texts().contains("8650.2KM"));
        // the share link's month, from the title
        assertEquals("5", new ViewModelProvider((AIDrivingReportActivity) app.current).get(AIDrivingReportViewModel.class).month.get());
        // the later pages, below: time, driving behaviour, score and fuel
        for (String page : new String[]{"126.5H", "1.5H", "92", "-3.2%"}) {
            // Each value must be the whole text of some TextView, not just part of one.
            assertTrue(page, AppDriver.views(app.root()).stream().anyMatch(v -> v instanceof TextView && page.contentEquals(((TextView) v).getText())));
        }
    }
}
