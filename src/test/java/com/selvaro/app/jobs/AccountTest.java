package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.util.FileUtils;
import com.selvaro.app.tkgj.view.activity.LoginActivity;
import com.selvaro.app.tkgj.view.activity.SelectPicActivity;
import com.selvaro.app.tkgj.view.activity.UserInfoActivity;
import com.selvaro.app.tkgj.view.activity.WebViewActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 30-34: the account: user info and log out, the avatar, the cache, the help page. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private StandInServer server;
    private Activity main;

    @Before
    public void setUp() {
        server = StandInServer.start();
        main = AppSession.startSignedIn(server, "demo");
        Device.settle(1000);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void openMine() {
        assertTrue(Device.tap(main, "我的"));
        Device.settle(1000);
    }

    /** The stored login, the token and the server session are gone, the main screen closes and login opens. */
    private void assertLoggedOut(int sessionsBefore) {
        AndroidApplication app = (AndroidApplication) Device.app();
        assertEquals(sessionsBefore - 1, server.sessionCount());
        assertEquals(0, app.getAppComponent().getDaoSession().getLoginInfoEntityDao().count());
        assertTrue(TextUtils.isEmpty(app.getToken()));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, Device.follow(3000).getClass());
    }

    @Test
    public void userInfoShowsTheUserAndLogsOut() {
        // nothing shown links to user_info (only the unused home header): opened as PageRouter.openUserInfo would
        Activity info = Device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("lanlanMobile://user_info")));
        assertEquals(UserInfoActivity.class, info.getClass());
        String screen = Device.screenText(info);
        assertTrue(screen, screen.contains("演示用户") && screen.contains("13800000001"));
        int sessions = server.sessionCount();
        assertTrue(Device.tap(info, "退出登录"));
        Device.settle(1500);
        assertTrue(info.isFinishing());
        assertLoggedOut(sessions);
    }

    @Test
    public void mineTabLogsOutAfterConfirming() {
        openMine();
        assertTrue(Device.screenText(main).contains("演示用户"));
        int sessions = server.sessionCount();
        assertTrue(Device.tap(main, "退出登录"));
        assertTrue(Device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Device.settle(1500);
        assertLoggedOut(sessions);
    }

    @Test
    public void avatarIsPickedUploadedAndShown() throws IOException {
        openMine();
        main.findViewById(R.id.sdv_user_icon).performClick();
        Activity select = Device.follow(3000);
        assertEquals(SelectPicActivity.class, select.getClass());
        File picture = new File(Device.app().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = Device.answer(select, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Device.settle(2500);
        assertTrue(select.isFinishing());
        String avatar = ((AndroidApplication) Device.app()).getUserEntity().getAvatar();
        assertTrue(avatar, avatar.endsWith("-1.png"));
        // the avatar view's image request names the new picture
        assertTrue(String.valueOf(((SimpleDraweeView) main.findViewById(R.id.sdv_user_icon)).getController()).contains(avatar));
        assertNotNull(server.requests().toString(), find(server.requests(), "POST http://upload.coupon-app.example/api/2/user/changeAvatar"));
    }

    @Test
    public void cacheSizeShownThenCleared() throws IOException {
        File junk = new File(FileUtils.getCacheDir(Device.app()), "images/junk.bin");
        junk.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            f.setLength(3 * 1024 * 1024);
        }
        openMine();
        TextView size = main.findViewById(R.id.tv_cache);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("3"));
        assertTrue(Device.tap(main, "清除缓存"));
        Device.settle(1500);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", size.getText().toString());
        assertFalse(junk.exists());
    }

    @Test
    public void helpOpensInTheWebView() {
        openMine();
        assertTrue(Device.tap(main, "使用帮助"));
        Activity web = Device.follow(3000);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("https://help.example/manual/467894", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static String find(java.util.List<String> lines, String prefix) {
        for (String l : lines) {
            if (l.startsWith(prefix)) {
                return l;
            }
        }
        return null;
    }
}
