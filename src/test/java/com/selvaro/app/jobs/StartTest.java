package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.activity.LoginActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.activity.SplashActivity;
import com.selvaro.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the start. */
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
        Device.settle(1500);
        assertTrue(Device.screenText(main), Device.screenText(main).contains("必推商品"));
    }
}
