package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.module_message.ui.aiDrivingReport.aiDrivingReport.AIDrivingReportActivity;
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
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "1.0.0");
        app = new AppDriver();
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
        main = app.current;
    }

    /** The home's message button and its unread dot. */
    private View messageButton() {
        return (View) AppDriver.views(app.root()).stream()
                .filter(v -> "消息".equals(String.valueOf(v.getContentDescription()))).findFirst().get().getParent();
    }

    private void openCentre() {
        messageButton().performClick();
        app.until(() -> app.current instanceof MessageActivity && app.texts().contains("AI驾驶报告"));
    }

    private void openType(String type, String message) {
        openCentre();
        app.click(type);
        app.until(() -> app.current instanceof GeneralMsgActivity && app.texts().contains(message));
    }

    private JsonObject record(String key, String id) {
        for (JsonElement e : backend.state().getAsJsonArray(key)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The unread badge of a type's row in the centre. */
    private String badge(String type) {
        ViewGroup row = (ViewGroup) app.find(type).getParent().getParent();
        return ((android.widget.TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(1)).getText().toString();
    }

    @Test
    public void centreShowsTypesWithUnreadCountsAndReadAllClearsThemAndTheHomeDot() {
        assertEquals(View.VISIBLE, ((ViewGroup) messageButton()).getChildAt(1).getVisibility());
        openCentre();
        String texts = app.texts();
        assertTrue(texts, texts.contains("未读消息（5）"));
        // a type shows its newest message and its unread count
        assertTrue(texts.contains("百公里油耗高于近期平均。") && texts.contains("2024-06-03 09:30"));
        assertEquals("2", badge("车辆报警"));
        assertEquals("1", badge("AI驾驶报告"));
        app.click("全部已读");
        app.until(() -> app.texts().contains("未读消息（0）"));
        for (JsonElement m : backend.state().getAsJsonArray("messages")) {
            assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }

        app.returnTo(main).settle();
        assertEquals(View.GONE, ((ViewGroup) messageButton()).getChildAt(1).getVisibility());
    }

    @Test
    public void typeListShowsItsMessagesNewestFirstOpensOneAndDeletesOne() {
        openType("系统消息", "欢迎使用");
        Activity list = app.current;
        String texts = app.texts();
        assertTrue(texts, texts.contains("未读消息（2）"));
        assertTrue(texts.indexOf("鑫运车队的邀请") < texts.indexOf("车辆绑定审核未通过") && texts.indexOf("车辆绑定审核未通过") < texts.indexOf("欢迎使用"));
        app.click("欢迎使用");
        app.until(() -> app.current instanceof MsgDetailsActivity && app.texts().contains("车辆已绑定成功。"));

        app.current = list;
        View row = app.find("欢迎使用");
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        ((SwipeMenuLayout) row).smoothOpenRightMenu();
        app.settle();
        View delete = row.findViewById(app.current.getResources().getIdentifier("swipe_right", "id", app.current.getPackageName()));
        ((ViewGroup) delete).getChildAt(0).performClick();
        app.until(() -> !app.texts().contains("欢迎使用"));
        assertNull(record("messages", "m-2"));
        assertTrue(app.texts().contains("车辆绑定审核未通过"));
    }
}
