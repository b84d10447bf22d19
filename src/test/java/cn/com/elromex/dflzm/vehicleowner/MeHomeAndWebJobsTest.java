/*
 * Robolectric tests of the me tab, the home page and the web page, each run after a fresh install
 * and a password login. loggedIn writes the latest version into the backend's first appVersions
 * entry before logging in and returns the MainActivity. Tests change backend.state() directly,
 * then poll the screen's text with app.until to see the change arrive. back() sends the key-down
 * and key-up pair and reports only whether the down event was handled.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.BasicSetupActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.point.record.PointActivity;
import support.AppDriver;

/** Jobs of the me tab (points sign-in, the settings' update check), the home's refresh and headline, and the web page. */
@RunWith(RobolectricTestRunner.class)
public class MeHomeAndWebJobsTest {

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    /** Logs in as the seeded user with the backend's latest version as given. */
    private Activity loggedIn(String latestVersion) {
        // Written before login, so every version check after it sees this value. The tests pass
        // 1.0.0, and the settings test later raises it to see the update label.
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", latestVersion);
        app.passwordLogin("13800000000", "Owner@2024");
        // settle lets the main screen finish its startup work before the caller goes on.
        app.until(() -> app.current instanceof MainActivity).settle();
        return app.current;
    }

    /** A press of the back key: down, then up. */
    private boolean back() {
        // Only the down event's result is returned; the up event's result is dropped.
        boolean handled = app.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return handled;
    }

    @Test
    public void signingInShowsThePointsEarnedAndLocksTheButton() {
        loggedIn("1.0.0");
        // the page first asks whether today is signed; its answer lands before the tap
        app.open(new Intent(AppDriver.app(), PointActivity.class)).settle();
        // The count before the tap. The new record is read at this index, so the backend is
        // expected to append it.
        int records = backend.state().getAsJsonArray("pointRecords").size();
        app.until(() -> app.texts().contains("签到")).click("签到");
        app.until(() -> app.texts().contains("已签到") && backend.state().getAsJsonArray("pointRecords").size() > records);
        int score = backend.state().getAsJsonArray("pointRecords").get(records).getAsJsonObject().get("score").getAsInt();
        // The score shown, both as the badge and in the message, must equal the score in the
        // backend's new record.
        app.until(() -> app.texts().contains("+" + score) && app.texts().contains("恭喜你获得" + score + "积分"));
    }

    @Test
    public void settingsCheckTheVersionAtTheBackend() {
        loggedIn("1.0.0");
        app.open(new Intent(AppDriver.app(), BasicSetupActivity.class)).settle();
        // With the backend still at 1.0.0, the settings show only the plain check label.
        assertTrue(app.texts().contains("检查更新"));

        // A new settings screen is opened after the version is raised, because the first one has
        // already loaded its answer.
        backend.state().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("version", "2.1.0");
        app.open(new Intent(AppDriver.app(), BasicSetupActivity.class));
        app.until(() -> app.texts().contains("发现新版本"));
        assertFalse(app.texts().contains("检查更新"));
    }

    @Test
    public void homeShowsTheHeadlineClassAndRefreshReloadsTheGoods() {
        Activity main = loggedIn("1.0.0");
        // the headline is further down the page
        app.until(() -> AppDriver.views(main.findViewById(R.id.homeOwnerHeadlinesView)).stream().anyMatch(v -> v instanceof TextView
                && "  【车主故事】车主故事：十年安全行驶百万公里".contentEquals(((TextView) v).getText())) && app.texts().contains("机油滤清器"));
        // The first goods entry's name is changed in the backend, then a refresh is forced.
        // Asserting that the old name is gone shows that the list was replaced, not appended to.
        JsonObject goods = backend.state().getAsJsonObject("mini").getAsJsonArray("goods").get(0).getAsJsonObject();
        goods.getAsJsonObject("goodsEntity").addProperty("name", "空气滤清器");
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        app.until(() -> app.texts().contains("空气滤清器"));
        assertFalse(app.texts().contains("机油滤清器"));
    }

    @Test
    public void webPageOpensWithItsTitleAndBackGoesBackInItBeforeClosing() {
        loggedIn("1.0.0");
        // The page lives under the backend's base URL, so the loaded URL can be compared exactly.
        String url = backend.url() + "/pages/events/e-1";
        ARouter.getInstance().build("/WebView/main").withString("web_view_title", "夏日驾驶挑战赛")
                .withString("web_view_url", url).navigation();
        // The activity is matched by its simple name, because its class is not imported here.
        app.until(() -> app.current.getClass().getSimpleName().equals("EasyWebActivity")).settle();
        assertTrue(app.texts().contains("夏日驾驶挑战赛"));
        WebView web = null;
        // The last WebView in the view tree is kept.
        for (View view : AppDriver.views(app.root())) {
            web = view instanceof WebView ? (WebView) view : web;
        }
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // the user follows a link in the page
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(url + "?page=2");
        // The first back press is taken by the web view, which goes back once, and the activity
        // stays open.
        assertTrue(back());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(app.current.isFinishing());
        // A second back press finishes the activity.
        back();
        assertTrue(app.current.isFinishing());
    }
}
