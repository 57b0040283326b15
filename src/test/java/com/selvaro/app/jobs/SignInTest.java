package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.selvaro.app.device.Device;
import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.activity.LoginActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.widget.VirtualKeyboardView;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4 and 35: signing in by SMS code or password, and signing in again when the session ends. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static LoginActivity openLogin() {
        Device.launch();
        return (LoginActivity) Device.follow(5000);
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Device.settle(1500);
    }

    /** Taps the digits on the login screen's own keyboard (keys 1-9, then blank, 0, delete). */
    private static void typeCode(LoginActivity login, String code) {
        GridView keys = ((VirtualKeyboardView) login.findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char c : code.toCharArray()) {
            int key = c == '0' ? 10 : c - '1';
            keys.performItemClick(keys.getChildAt(key), key, key);
        }
        Device.settle(1500);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int requestsTo(String path) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.contains(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void phoneAndSmsCodeSignIn() {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone_number, "13800000002");
        click(login, R.id.btn_get_captcha);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(Device.screenText(login).contains("短信已发送至 +86 13800000002"));
        assertTrue(text(login, R.id.tv_get_captcha), text(login, R.id.tv_get_captcha).matches("(60|59)秒后重新获取"));
        assertFalse(login.findViewById(R.id.tv_get_captcha).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", text(login, R.id.tv_get_captcha));
        assertTrue(login.findViewById(R.id.tv_get_captcha).isClickable());

        typeCode(login, server.issuedCaptcha("13800000002"));
        Activity main = Device.follow(5000);
        assertEquals(MainActivity.class, main.getClass());
        AndroidApplication app = (AndroidApplication) Device.app();
        List<LoginInfoEntity> stored = app.getAppComponent().getDaoSession().getLoginInfoEntityDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals(stored.get(0).getSign(), app.getToken());
        assertEquals("13800000002", app.getUserEntity().getMobile());
        assertEquals(1, app.getUserLevel());
    }

    @Test
    public void smsCodeNeedsAPhoneAndTheRightCode() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_get_captcha);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestsTo("2/user/getCaptcha"));

        type(login, R.id.et_phone_number, "13800000001");
        click(login, R.id.btn_get_captcha);
        StringBuilder wrong = new StringBuilder();
        for (char c : server.issuedCaptcha("13800000001").toCharArray()) {
            wrong.append((char) ('0' + (c - '0' + 1) % 10));
        }
        typeCode(login, wrong.toString());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(login, R.id.tv_cap_01) + text(login, R.id.tv_cap_04));
        assertEquals("重新获取验证码", text(login, R.id.tv_get_captcha));
        assertEquals(null, Device.nextStartedActivity());
        assertTrue(TextUtils.isEmpty(((AndroidApplication) Device.app()).getToken()));
    }

    @Test
    public void accountAndPasswordSignIn() {
        LoginActivity login = openLogin();
        click(login, R.id.login_to_account);
        type(login, R.id.et_username, "demo");
        type(login, R.id.et_password, "demo1");
        click(login, R.id.tv_do_login);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestsTo("2/user/login"));

        type(login, R.id.et_password, "demo12");
        click(login, R.id.tv_do_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_password, "demo123");
        click(login, R.id.tv_do_login);
        Activity main = Device.follow(5000);
        assertEquals(MainActivity.class, main.getClass());
        AndroidApplication app = (AndroidApplication) Device.app();
        assertEquals("演示用户", app.getUserEntity().getName());
        assertEquals(1, app.getUserLevel());
        assertEquals(1, app.getAppComponent().getDaoSession().getLoginInfoEntityDao().count());
    }

    @Test
    public void endedSessionOpensLoginAndBackTwiceExits() {
        Activity main = AppSession.startSignedIn(server, "demo");
        Device.settle(1500);
        server.endSessions("demo");
        assertTrue(Device.tap(main, "总库"));
        Device.settle(1500);
        assertEquals(LoginActivity.class, Device.follow(5000).getClass());
        assertFalse(main.isFinishing());
        assertTrue(Device.screenText(main).contains("必推商品"));

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
