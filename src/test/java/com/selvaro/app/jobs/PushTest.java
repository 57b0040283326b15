package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.igexin.sdk.PushManager;
import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.service.GetuiIntentService;
import com.selvaro.app.tkgj.util.NotificationHelper;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.activity.SplashActivity;
import com.selvaro.app.tkgj.view.activity.WebViewActivity;
import com.selvaro.standin.StandInServer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 36: a Getui push shows a notification; opening it starts the app, which opens the pushed link. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String LINK = "https://help.example/manual/467894?from=push&id=7";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // NotificationHelper keeps the first context it is given; each test runs in a new application.
        Field instance = NotificationHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Runs the Getui intent service for every start the push SDK has made so far. */
    private static void runPushServices() {
        Intent started;
        while ((started = shadowOf(Device.app()).getNextStartedService()) != null) {
            if (GetuiIntentService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(GetuiIntentService.class, started).create().startCommand(0, 1);
            }
        }
    }

    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) Device.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    private static void push(String json) {
        assertNotNull(PushManager.getInstance().sendMessage(Device.app(), json.getBytes(StandardCharsets.UTF_8)));
        runPushServices();
    }

    @Test
    public void openingAPushedNotificationStartsTheAppAndOpensItsLink() throws Exception {
        Activity main = AppSession.startSignedIn(server, "demo");
        assertEquals(MainActivity.class, main.getClass());
        runPushServices();
        String clientId = PushManager.getInstance().getClientid(Device.app());
        assertEquals(clientId, PrefsUtils.getString2(Device.app(), "ClientId", ""));

        push("{\"title\":\"今日爆款\",\"msg\":\"限时优惠券已上线\",\"url\":\"" + LINK + "\"}");
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("今日爆款", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("限时优惠券已上线", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(PushManager.getInstance().getFeedbackMessages().toString().contains("/90001"));

        n.contentIntent.send();
        Activity splash = Device.follow(3000);
        assertEquals(SplashActivity.class, splash.getClass());
        Activity opened = Device.follow(5000);
        assertEquals(WebViewActivity.class, opened.getClass());
        assertEquals(LINK, shadowOf(webView(opened.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aPushWithNothingToShowIsDroppedAndOneWithoutLinkOpensMain() throws Exception {
        AppSession.startSignedIn(server, "demo");
        runPushServices();
        int feedbacks = PushManager.getInstance().getFeedbackMessages().size();
        push("{\"url\":\"" + LINK + "\"}");
        push("not json");
        assertEquals(0, notifications().size());
        assertEquals(feedbacks, PushManager.getInstance().getFeedbackMessages().size());

        push("{\"title\":\"系统通知\",\"msg\":\"服务升级完成\"}");
        assertEquals(1, notifications().size());
        notifications().get(0).contentIntent.send();
        assertEquals(SplashActivity.class, Device.follow(3000).getClass());
        assertEquals(MainActivity.class, Device.follow(5000).getClass());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
