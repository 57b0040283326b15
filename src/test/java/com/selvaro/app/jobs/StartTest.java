package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.activity.LoginActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.activity.SplashActivity;
import com.selvaro.app.tkgj.view.activity.WebViewActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: the start, and the in-app upgrade offered there. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void withoutStoredLoginSplashEndsOnLogin() {
        Activity splash = Device.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        Activity next = Device.follow(5000);
        assertEquals(LoginActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedLoginRoutesToMainWithTheUsersLevel() {
        Activity main = AppSession.startSignedIn(server, "demo");
        assertEquals(MainActivity.class, main.getClass());
        AndroidApplication app = (AndroidApplication) Device.app();
        assertEquals("演示用户", app.getUserEntity().getName());
        assertEquals(1, app.getUserLevel());
        assertEquals("mm_110000001_1201_3301", app.getChannel());
        Device.settle(1500);
        assertTrue(Device.screenText(main), Device.screenText(main).contains("必推商品"));

        // a rotation leaves one first page in the container, not a new one over the restored one
        main = Device.recreate(main);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fragmentContainer)).getChildCount());
    }

    @Test
    public void pushLinkOpensItsPageAfterTheStart() throws Exception {
        AppSession.storeLogin(server.openSession("demo"));
        String page = "https://help.example/manual/467894";
        Device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("lanlanMobile://push?url=" + URLEncoder.encode(page, "UTF-8"))));
        Activity web = Device.follow(5000);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void failedInitShowsItsMessageAndGoesToMain() {
        AppSession.storeLogin("no-such-session");
        Device.launch();
        Activity next = Device.follow(5000);
        assertEquals(MainActivity.class, next.getClass());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    private static Dialog awaitDialog() {
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Device.settle(100);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void upgradeDownloadsAndOpensTheInstaller() {
        server.setNotice(106, "新版本1.0.6", "http://img.coupon-app.example/app/llzs_1.0.6.apk", false, true);
        Activity splash = Device.launch();
        Dialog dialog = awaitDialog();
        assertEquals("新版本1.0.6", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_left).getVisibility());
        dialog.findViewById(R.id.tv_right).performClick();
        Device.settle(100);
        long id = PrefsUtils.getLong2(splash, "upgrade_download_id", -1L);
        DownloadManager dm = (DownloadManager) splash.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals("http://img.coupon-app.example/app/llzs_1.0.6.apk", shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());
        // not forced: the start goes on (no login stored: to login)
        assertEquals(LoginActivity.class, Device.follow(3000).getClass());
        Device.completeDownload(id);
        Intent installer = Device.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void forcedUpgradeHasNoWayOn() {
        server.setNotice(106, "必须更新", "http://img.coupon-app.example/app/llzs_1.0.6.apk", true, true);
        Activity splash = Device.launch();
        Dialog dialog = awaitDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_left).getVisibility());
        dialog.findViewById(R.id.tv_right).performClick();
        assertNull(Device.follow(2500));
        assertFalse(splash.isFinishing());
    }
}
