/*
 * Covers the main screen after a password login as the seeded user 13800000000. It checks tab
 * switching and back handling, the home's content and links, the me, service and more-functions
 * pages, and the update check. Each test starts from freshInstall. loggedIn sets the backend's
 * latest version to 1.0.0 before logging in, while the update test sets a newer one itself. Tabs
 * are found by the tags "fragment_0" to "fragment_4", and helpers read the visible WebView, send
 * back keys and tap buttons inside list items by id name.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionData;
import cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction.FunctionMoreActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.home.notice.details.NoticeDetailsActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.service.more.MoreActivitysActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.update.UpdateAppDialogActivity;
import support.AppDriver;

/** The main screen after logging in as the seeded user: its five tabs, home, me, service, update, more. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    /**
     * Edits the first appVersions entry, whose version decides whether the update dialog appears.
     */
    private void latestVersion(String version) {
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", version);
    }

    /** Logs in as the seeded user; the backend's latest version is the app's, so no update dialog. */
    private Activity loggedIn() {
        latestVersion("1.0.0");
        return login();
    }

    private Activity login() {
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof MainActivity).settle();
        return app.current;
    }

    private Fragment tab(int index) {
        // Each tab's fragment sits under "fragment_" plus its index; index 2 is home.
        return ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("fragment_" + index);
    }

    private boolean back() {
        // Only the key-down event is sent; the return value tells whether the activity consumed
        // it.
        return app.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private WebView web() {
        for (View view : AppDriver.views(app.root())) {
            // isShown skips WebViews of tabs that are hidden.
            if (view instanceof WebView && view.isShown()) {
                return (WebView) view;
            }
        }
        return null;
    }

    /** Taps the view with this id name in the item (of the list with id listId) titled name. */
    private void tapIn(String listId, String name, String idName) {
        View list = app.current.findViewById(app.current.getResources().getIdentifier(listId, "id", app.current.getPackageName()));
        for (View view : AppDriver.views(list)) {
            if (view instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) view).getText())) {
                int id = app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName());
                // Climbs from the title's parent until an ancestor contains the wanted id, so the
                // tap hits the button of that same item.
                View item = (View) view.getParent();
                while (item.findViewById(id) == null) {
                    item = (View) item.getParent();
                }
                item.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + listId);
    }

    @Test
    public void mainOpensOnHomeSwitchesTabsAndBackGoesBackInWebTabsThenLeaves() {
        loggedIn();
        assertTrue(tab(2).isVisible() && app.texts().contains("推荐商品"));
        String[] names = {"社区", "服务", "首页", "商城", "我的"};
        // Texts expected in each tab. The null entries are the two web tabs, which the loop below
        // checks instead.
        String[] marks = {null, "热门活动", "推荐商品", null, "张师傅"};
        // Visits every tab once and ends on home. After each click, exactly the clicked tab's
        // fragment must be visible.
        for (int i : new int[]{0, 1, 3, 4, 2}) {
            app.click(names[i]).settle();
            for (int j = 0; j < 5; j++) {
                assertEquals(names[i] + "/" + j, i == j, tab(j) != null && tab(j).isVisible());
            }
            if (marks[i] != null) {
                assertTrue(app.texts().contains(marks[i]));
            }
        }
        for (int i : new int[]{0, 3}) {
            app.click(names[i]).settle();
            WebView web = web();
            String first = shadowOf(web).getLastLoadedUrl();
            // The web tab's URL carries the user's openId from the backend.
            assertTrue(first, first.contains("openid=" + backend.user("13800000000").get("openId").getAsString()));
            // the user follows a link in the page
            shadowOf(web).pushEntryToHistory(first);
            shadowOf(web).pushEntryToHistory(first + "&page=2");
            assertTrue(web.canGoBack() && back());
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(web.canGoBack());
            assertNull(ShadowToast.getTextOfLatestToast());
        }
        app.click("首页").settle();
        // On home, the first back only shows a toast; the second calls System.exit, which the
        // SecurityManager below turns into an exception after recording the status.
        assertTrue(back());
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        // An array so the anonymous class can write to it; -1 means exit was never called.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            back();
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // The old manager is restored even if back() throws something else.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void homeShowsVehiclesNoticesBannersMessagesAndFunctionsLeadToTheirRoutes() {
        Activity main = loggedIn();
        app.until(() -> app.texts().contains("系统维护通知"));
        assertTrue(app.texts().contains("鄂C12345"));
        assertTrue(app.texts().contains("8650.2"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.smv).getVisibility());
        // the unread dot: the seed has unread messages
        View icon = AppDriver.views(app.root()).stream()
                .filter(v -> "消息".equals(String.valueOf(v.getContentDescription()))).findFirst().get();
        // The unread dot is the second child of the icon's parent.
        assertEquals(View.VISIBLE, ((ViewGroup) icon.getParent()).getChildAt(1).getVisibility());

        app.click("系统维护通知");
        app.until(() -> app.current instanceof NoticeDetailsActivity && app.texts().contains("本周六 00:00-02:00 系统维护。"));
        // Opening a notice posts a read record for it to the backend.
        app.until(() -> backend.state().getAsJsonArray("announcementReads").size() == 1);
        assertEquals("an-1", backend.state().getAsJsonArray("announcementReads").get(0).getAsJsonObject().get("contentId").getAsString());

        app.current = main;
        // Only the banner page on screen is clicked, since neighbouring pages also sit in the
        // ViewPager.
        AppDriver.views(main.findViewById(R.id.banner)).stream().filter(v -> v.getParent() instanceof ViewPager
                && AppDriver.onScreen(v)).findFirst().get().performClick();
        app.until(() -> app.current.getClass().getSimpleName().equals("EasyWebActivity"));
        Intent web = app.current.getIntent();
        JsonObject banner = null;
        // Finds the banner whose bannerName equals the web title extra. Its positionType and link
        // prefix then tie the opened page to that banner.
        for (JsonElement e : backend.state().getAsJsonObject("mini").getAsJsonArray("banners")) {
            if (e.getAsJsonObject().get("bannerName").getAsString().equals(web.getStringExtra("web_view_title"))) {
                banner = e.getAsJsonObject();
            }
        }
        assertEquals("12", banner.get("positionType").getAsString());
        assertTrue(web.getStringExtra("web_view_url").startsWith(banner.get("bannerLinks").getAsString()));

        app.current = main;
        app.click("车辆状态").settle();
        assertEquals("VehicleStateActivity", app.current.getClass().getSimpleName());

        app.current = main;
        app.tap("iv_scan").settle();
        assertEquals("ScanerCodeActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void meShowsNameAndPointsAndRenamesAtTheBackend() {
        loggedIn();
        app.click("我的");
        app.until(() -> app.texts().contains("357"));
        assertTrue(app.texts().contains("张师傅"));
        assertTrue(app.texts().contains("138-0000-0000"));
        app.tap("iv_edit_nick_name").settle().type("请输入昵称", "老张").click("确定");
        // the typed name is on screen in the dialog at once: wait for the page to drop the old one
        app.until(() -> "老张".equals(backend.user("13800000000").get("name").getAsString())
                && app.texts().contains("老张") && !app.texts().contains("张师傅"));
    }

    @Test
    public void serviceListsTheActivitiesAndOpensOne() {
        loggedIn();
        app.click("服务").settle().click("更多 ›");
        app.until(() -> app.current instanceof MoreActivitysActivity && app.texts().contains("夏季关爱服务月"));
        assertTrue(app.texts().contains("安全驾驶知识竞赛") && app.texts().contains("老车主推荐有礼"));
        app.click("夏季关爱服务月");
        app.until(() -> app.current.getClass().getSimpleName().equals("RichTextWebViewActivity"));
        assertTrue(app.texts().contains("夏季关爱服务月"));
    }

    @Test
    public void updateDialogOnlyWhenTheBackendHasANewerVersion() {
        // A version newer than the app's makes the dialog appear right after login.
        latestVersion("2.1.0");
        app.passwordLogin("13800000000", "Owner@2024");
        app.until(() -> app.current instanceof UpdateAppDialogActivity);
        assertTrue(app.texts().contains("发现新版本") && app.texts().contains("2.1.0"));

        // a later start with the stored login, when the backend's latest version is the app's
        latestVersion("1.0.0");
        // A new driver launched without logging in reaches Main through the stored login, and no
        // dialog appears.
        AppDriver again = new AppDriver().launch();
        again.until(() -> again.current instanceof MainActivity).settle();
        assertTrue(again.current instanceof MainActivity);
    }

    @Test
    public void moreFunctionsListsAndSavesASelectionTheHomeShows() {
        Activity main = loggedIn();
        assertFalse(app.texts().contains("轨迹回放"));
        app.click("更多");
        app.until(() -> app.current instanceof FunctionMoreActivity && app.texts().contains("轨迹回放"));
        assertTrue(app.texts().contains("车联网") && app.texts().contains("行为分析"));
        app.click("编辑").settle();
        // In edit mode, taps the ivBtn of 积分任务 in the selected list and of 轨迹回放 in rv1; the home
        // then shows only the latter.
        tapIn("rv_selected", "积分任务", "ivBtn");
        tapIn("rv1", "轨迹回放", "ivBtn");
        app.settle().click("保存").settle();
        // Back on main, settle lets the home show the saved selection.
        app.current = main;
        app.settle();
        assertTrue(app.texts().contains("轨迹回放"));
        assertFalse(app.texts().contains("积分任务"));
    }

    @Test
    public void anotherBatchWithNoRecommendedGoodsKeepsTheHome() {
        // Every goods item loses its recommend flag, so the next batch has nothing to show.
        for (JsonElement goods : backend.state().getAsJsonObject("mini").getAsJsonArray("goods")) {
            goods.getAsJsonObject().addProperty("recommend", false);
        }
        Activity main = loggedIn();
        // Nothing thrown while tapping for another batch, together with the same live main, means
        // the empty batch was handled.
        assertEquals(List.of(), AppDriver.uncaughtDuring(() -> app.scrollTo("换一批").click("换一批").settle()));
        assertTrue(app.current == main && !main.isFinishing());
        assertTrue(tab(2).isVisible() && app.texts().contains("推荐商品"));
        assertFalse(app.texts().contains("机油滤清器"));
    }

    @Test
    public void moreFunctionsPreviewsTheFifthSelectedFunctionsIcon() {
        loggedIn();
        app.click("更多");
        app.until(() -> app.current instanceof FunctionMoreActivity && app.texts().contains("轨迹回放"));
        ImageView iv5 = app.current.findViewById(R.id.iv5);
        assertTrue("no fifth icon", AppDriver.onScreen(iv5) && iv5.getDrawable() != null);
        // The resource id the fifth icon was drawn from.
        int shown = shadowOf(iv5.getDrawable()).getCreatedFromResId();
        // a tap on the heading lists the selected functions in place of their icons
        app.click("首页应用").settle();
        RecyclerView selected = app.current.findViewById(R.id.rvSelected);
        // Position 4 is the fifth selected item; its first TextView gives the title whose icon
        // FunctionData must match.
        String fifth = AppDriver.views(selected.getLayoutManager().findViewByPosition(4)).stream()
                .filter(v -> v instanceof TextView).map(v -> ((TextView) v).getText().toString()).findFirst().get();
        assertEquals(fifth, FunctionData.getIconByTitle(fifth), shown);
    }
}
