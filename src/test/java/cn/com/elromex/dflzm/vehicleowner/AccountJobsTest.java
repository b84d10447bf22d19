/*
 * Drives the app's account screens end to end through AppDriver, checking each outcome on screen,
 * in the backend's user record and in the app's cache. Each test begins with freshInstall in
 * setUp. The helpers are used in a fixed order: toAccountLogin passes the consent and opens
 * password login, and loginAs signs in and waits for MainActivity. closeUpdateNotice then
 * dismisses the update offer that follows, and openInApp launches a screen directly. Backend
 * replies and screen changes arrive asynchronously, so each step waits with app.until before
 * asserting.
 */
package cn.com.elromex.dflzm.vehicleowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import cn.com.elromex.dflzm.vehicleowner.ui.account.changeMobileNum.ChangeMobileNumActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.changePwd.ChangePwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.firstLogin.FirstLoginActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.forgetPwd.ForgetPwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd.SetGesturePwdActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.me.basicSetup.accountSecurity.AccountSecurityActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.main.MainActivity;
import cn.com.elromex.dflzm.vehicleowner.ui.update.UpdateAppDialogActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import support.AppDriver;

/** The account jobs: forgotten password, first login, password, phone number and gesture changes. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The seeded user's phone and password. NEW_PASSWORD is what the reset, first-login and change
     * tests set.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "Owner@2024";
    private static final String NEW_PASSWORD = "Driver#2025";

    private BackendStandIn backend;
    private AppDriver app;

    @Before
    public void setUp() {
        // The backend whose user records the tests assert on, and a new driver that tracks
        // app.current, are both taken after freshInstall.
        AppDriver.freshInstall();
        backend = AppDriver.backend();
        app = new AppDriver();
    }

    private AppDriver toAccountLogin() {
        // Settles after each tap so the next click finds the new views. The consent tap happens
        // only here; the reset test's later relaunch goes without it.
        return app.launch().settle().click("同意").settle().click("账户登录").settle();
    }

    private void loginAs(String phone, String password) {
        app.type("请输入手机号", phone).type("请输入您的密码", password).click("登录");
        // Blocks until the asynchronous login reply has brought up MainActivity, and only then
        // closes the update offer.
        app.until(() -> app.current instanceof MainActivity);
        closeUpdateNotice();
    }

    /** Main offers the backend's newer version at once; a user closes the offer. */
    private void closeUpdateNotice() {
        // tap takes a view's id name, where click takes visible text.
        app.until(() -> app.current instanceof UpdateAppDialogActivity).tap("iv_close");
    }

    /** Opens a screen as its callers do, with startActivity(Class). */
    private void openInApp(Class<?> screen) {
        // Builds the Intent on the application context rather than the current activity. settle
        // lets the screen finish starting before its texts are read.
        app.open(new Intent(AppDriver.app(), screen)).settle();
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndLogsIn() {
        toAccountLogin().click("忘记密码？").settle();
        assertTrue(app.current instanceof ForgetPwdActivity);
        // Requesting a code makes the backend store one for the phone; the test polls for it and
        // types it back, as a user would.
        app.type("请输入手机号", PHONE).click("获取验证码");
        app.until(() -> backend.code(PHONE) != null);
        app.type("请输入验证码", backend.code(PHONE))
                .type("请输入新密码（8-16位，含数字、大小写字母、符号）", NEW_PASSWORD)
                .type("请再次输入密码", NEW_PASSWORD).click("确定");
        // The reset screen finishes on success, and the toast confirms it.
        app.until(() -> app.current.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The backend keeps the password as a digest with the user's salt, so the check recomputes
        // the digest rather than comparing plain text.
        String salt = backend.user(PHONE).get("salt").getAsString();
        assertEquals(BackendStandIn.digest(NEW_PASSWORD, salt), backend.user(PHONE).get("pwd").getAsString());

        // The relaunch skips the consent tap that toAccountLogin needed, then logs in with the new
        // password to show the reset took effect.
        app.launch().settle().click("账户登录").settle();
        loginAs(PHONE, NEW_PASSWORD);
    }

    @Test
    public void firstLoginSetsUserNameAndPasswordOfACodeLoggedInNewUser() {
        // A phone absent from the seeded users. Registering creates its record, and the test waits
        // for that record before logging in by code.
        String phone = "13900002222";
        app.launch().settle().click("同意").settle().click("没有账号？立即注册").settle()
                .type("请输入手机号", phone).click("获取验证码");
        app.until(() -> backend.code(phone) != null);
        app.type("请输入验证码", backend.code(phone)).tap("iv_agree").click("注册");
        app.until(() -> backend.user(phone) != null);

        // The second launch lands on the code-login form, so the phone is typed without any tab
        // taps.
        app.launch().settle().type("请输入手机号", phone).click("获取验证码");
        app.until(() -> backend.code(phone) != null);
        app.type("请输入验证码", backend.code(phone)).click("登录");
        // a user who registered by code has no name nor password yet: the login leads to setting them
        app.until(() -> app.current instanceof FirstLoginActivity);
        assertTrue(app.settle().texts().contains("设置用户名和密码"));
        // the name as typed, with spaces around it
        app.type("请输入用户名（4-16位字母/字母+数字）", "  newowner1 ")
                .type("请输入密码（8-16位，含数字、大小写字母、符号）", NEW_PASSWORD)
                .type("请再次输入密码", NEW_PASSWORD).click("提交");
        // Excludes a finishing MainActivity and waits for the one that stays up after submit.
        app.until(() -> app.current instanceof MainActivity && !(app.current.isFinishing()));
        // The backend stores the name trimmed of the surrounding spaces and marks the first login
        // done with isFirstLogin 0.
        assertEquals("newowner1", backend.user(phone).get("userName").getAsString());
        assertEquals(0, backend.user(phone).get("isFirstLogin").getAsInt());
        assertEquals(phone, CacheUtil.getTelephone());
    }

    @Test
    public void changingThePasswordWhileLoggedIn() {
        toAccountLogin();
        loginAs(PHONE, PASSWORD);
        // The change-password screen is opened directly rather than reached through menus.
        openInApp(ChangePwdActivity.class);
        assertTrue(app.texts().contains("修改密码"));
        app.type("请输入原密码", PASSWORD).type("请输入新密码", NEW_PASSWORD)
                .type("请再次输入新密码", NEW_PASSWORD).click("完成");
        app.until(() -> app.current.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        String salt = backend.user(PHONE).get("salt").getAsString();
        assertEquals(BackendStandIn.digest(NEW_PASSWORD, salt), backend.user(PHONE).get("pwd").getAsString());
        // The cached user info carries the same salt the backend used for the new digest.
        assertEquals(salt, CacheUtil.getUserInfo().salt);
    }

    @Test
    public void changingTheMobileNumber() {
        String newPhone = "13700003333";
        toAccountLogin();
        loginAs(PHONE, PASSWORD);
        openInApp(ChangeMobileNumActivity.class);
        app.type("请输入新手机号", newPhone).click("获取验证码");
        app.until(() -> backend.code(newPhone) != null);
        app.settle();
        // The resend countdown text shows once the code request has gone out.
        assertTrue(app.texts().contains("s后重新获取"));
        app.type("请输入6位验证码", backend.code(newPhone)).click("完成");
        app.until(() -> app.current.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new number finds the record that keeps id u-0001, so the number moved to that user
        // rather than creating a new one.
        assertEquals("u-0001", backend.user(newPhone).get("id").getAsString());
        assertEquals(newPhone, CacheUtil.getTelephone());
    }

    @Test
    public void settingAGesturePasswordByDrawingItTwice() {
        toAccountLogin();
        loginAs(PHONE, PASSWORD);
        openInApp(AccountSecurityActivity.class);
        app.click("手势密码设置");
        app.until(() -> app.current instanceof SetGesturePwdActivity).settle();
        assertTrue(app.texts().contains("开启手势密码"));

        // Gesture cells by index. Backend and cache store them as digits joined in draw order, so
        // {0, 1, 2, 4, 6} becomes "01246".
        int[] pattern = {0, 1, 2, 4, 6};
        // The first drawing only asks for a repeat; the second, identical drawing saves the
        // gesture and finishes the screen.
        app.drawGesture("gesture_view", pattern).settle();
        assertTrue(app.texts().contains("请再次绘制手势密码"));
        app.drawGesture("gesture_view", pattern);
        app.until(() -> app.current.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("01246", backend.user(PHONE).get("appGesture").getAsString());
        assertEquals("01246", CacheUtil.getAppGesture());
        // Reopening account security now shows the entry for changing an existing gesture.
        openInApp(AccountSecurityActivity.class);
        assertTrue(app.texts().contains("修改手势密码"));
    }
}
