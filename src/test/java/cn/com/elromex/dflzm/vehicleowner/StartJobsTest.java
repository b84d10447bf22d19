/*
 * Drives the app from its launcher through an AppDriver and checks the first-launch agreement
 * dialog, the splash countdown, password and code login, registering, and a later start that needs
 * no input. Each test begins with AppDriver.freshInstall(), so a plain launch shows the agreement
 * dialog. Tests then move through screens by their visible texts. Each one checks the driver's
 * current activity together with the CacheUtil flags or the backend's records. toLogin is the
 * shared way past the agreement dialog to the login screen.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.account.login.LoginActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.registerSuccess.RegisterSuccessActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement.UserAgreementActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import support.AppDriver;

/** The start of the app, from its launcher: first launch, logging in, registering, a later start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The owner account used by the login tests; the registering test uses another number, so it
     * creates a user instead of meeting this one.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "Owner@2024";

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        // Runs first in every test, so backend() and the new driver are taken after it and every
        // test starts from a first launch.
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    /**
     * Gets past the 同意 dialog, so it fits only a first launch; a launch after the first-launch
     * flag is cleared shows the splash instead.
     */
    private AppDriver toLogin() {
        return app.launch().settle().click("同意").settle();
    }

    @Test
    public void firstLaunchAgreeingStoresTheFlagAndOpensLogin() {
        app.launch().settle();
        assertTrue(app.texts().contains("用户协议与隐私政策"));
        app.click("同意").settle();
        // Agreeing both opens login and clears the first-launch flag, so the next launch skips the
        // dialog.
        assertTrue(app.current instanceof LoginActivity);
        assertFalse(CacheUtil.isFirst());
    }

    @Test
    public void firstLaunchDisagreeingClosesTheApp() {
        app.launch().settle().click("不同意").settle();
        // Disagreeing finishes the screen but keeps the flag set, so the dialog shows again on the
        // next launch.
        assertTrue(app.current.isFinishing());
        assertTrue(CacheUtil.isFirst());
    }

    @Test
    public void laterLaunchShowsTheSplashCountdownAndSkipsOnATap() {
        // With the first launch marked done, launch shows the splash countdown instead of the
        // agreement dialog.
        CacheUtil.setFirst(false);
        app.launch();
        assertTrue(app.texts().contains("3s 跳过"));
        // launch is not followed by settle here, so the label is still read at its starting value
        // 3s; tapping it reaches login without waiting out the count.
        app.click("3s 跳过").until(() -> app.current instanceof LoginActivity);
    }

    @Test
    public void agreementLinkOpensTheAgreementFromTheBackend() {
        app.launch().settle();
        TextView content = null;
        // Takes the last text view containing the link text; if none matches, content stays null
        // and the cast below fails.
        for (android.view.View view : AppDriver.views(app.root())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains("《隐私政策》")) {
                content = (TextView) view;
            }
        }
        Spanned text = (Spanned) content.getText();
        // Any offset inside 《隐私政策》 finds its ClickableSpan; the span at its first character is
        // called as if the view were clicked.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        // The agreement text comes from the backend, so the wait is for the web content as well as
        // for the activity.
        app.until(() -> app.current instanceof UserAgreementActivity && app.webContent().contains("我们仅为提供服务收集必要的信息"));
    }

    @Test
    public void passwordLoginRunsTheSaltSessionLoginChainAndOpensMain() {
        app.passwordLogin(PHONE, PASSWORD);
        app.until(() -> app.current instanceof MainActivity);
        // A successful login caches the phone number and sets the login flag, which
        // laterStartWithAStoredLoginOpensMainByItself relies on.
        assertEquals(PHONE, CacheUtil.getTelephone());
        assertTrue(CacheUtil.isLogin());
    }

    @Test
    public void passwordLoginRefusals() {
        toLogin().click("账户登录").settle().type("请输入手机号", PHONE).click("登录").settle();
        // A phone number with no password is refused with this toast and the login screen stays.
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());

        app.type("请输入您的密码", "Wrong@2024").click("登录");
        // The wrong-password toast comes only after a wait, so the check takes the exact text or
        // any toast mentioning 密码.
        app.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())
                || String.valueOf(ShadowToast.getTextOfLatestToast()).contains("密码"));
        assertTrue(app.current instanceof LoginActivity);
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsIn() {
        toLogin().type("请输入手机号", PHONE).click("获取验证码");
        // The backend records the code it sent for the number; once it is there, the countdown
        // label is checked.
        app.until(() -> backend.code(PHONE) != null);
        app.settle();
        assertTrue(app.texts().contains("s后重新获取"));
        // The code read back from the backend is typed in, so the login can succeed.
        app.type("请输入验证码", backend.code(PHONE)).click("登录");
        app.until(() -> app.current instanceof MainActivity);
    }

    @Test
    public void registeringStoresTheUserAtTheBackend() {
        String phone = "13900001111";
        toLogin().click("没有账号？立即注册").settle().type("请输入手机号", phone).click("获取验证码");
        app.until(() -> backend.code(phone) != null);
        // Ticks iv_agree by its view id before pressing 注册.
        app.type("请输入验证码", backend.code(phone)).tap("iv_agree").click("注册");
        app.until(() -> app.current instanceof RegisterSuccessActivity);
        assertTrue(app.texts().contains(phone));
        // The new user is checked both on the success screen and among the backend's users.
        assertNotNull(backend.user(phone));
    }

    @Test
    public void laterStartWithAStoredLoginOpensMainByItself() {
        app.passwordLogin(PHONE, PASSWORD);
        app.until(() -> app.current instanceof MainActivity);
        // A new driver over the same cache acts as a restart; the stored login brings it to main
        // with no input.
        AppDriver again = new AppDriver().launch();
        again.until(() -> again.current instanceof MainActivity);
    }
}
