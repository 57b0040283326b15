package com.selvaro.app.jobs;

import static com.selvaro.app.jobs.UnionAccountTest.awaitRequest;
import static com.selvaro.app.jobs.UnionAccountTest.awaitText;
import static com.selvaro.app.jobs.UnionAccountTest.openSignIn;
import static com.selvaro.app.jobs.UnionAccountTest.openUnionAccounts;
import static com.selvaro.app.jobs.UnionAccountTest.requested;
import static com.selvaro.app.jobs.UnionAccountTest.signInOnPage;
import static com.selvaro.app.jobs.AppSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.activity.PidListActivity;
import com.selvaro.app.tkgj.view.activity.SearchAliPidActivity;
import com.selvaro.app.tkgj.view.activity.SwitchAlimamaAccountActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 23 and 24: the PIDs (ad zones) of a union account: syncing them from Alimama, picking the default. */
@RunWith(RobolectricTestRunner.class)
public class PidTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Job 23: signing in again syncs every ad zone page by page (101 zones in one tab: two pages), then
     * uploads them; a sign-in that lapses during the sync fails it, and 重新登录 starts over.
     */
    @Test
    public void syncsPidsPageByPageAndStartsOverAfterAFailure() {
        for (int i = 0; i < 99; i++) {
            server.addAdzone("test_taoke", 3, "群推广位" + i);
        }
        Activity accounts = openUnionAccounts(server, "demo");
        accounts.findViewById(R.id.toolbar_right_icon).performClick();
        Activity sync = signInAndSync(Device.follow(3000));
        // the sign-in lapses while the sync pauses after the second page of tab 3
        awaitRequest(server, "&toPage=2&", 10000);
        server.endAliSessions();
        String screen = awaitText(sync, "同步PID失败", 10000);
        assertTrue(screen, screen.contains("重新登录"));
        assertFalse(requested(server, "2/union/uploadPid"));

        tap(sync, "重新登录");
        assertTrue(sync.isFinishing());
        sync = signInAndSync(Device.follow(3000));
        screen = awaitText(sync, "同步完成", 15000);
        assertTrue(screen, screen.contains("PID同步成功"));
        awaitRequest(server, "2/union/uploadPid", 3000);
        // the account's PIDs are now the synced ad zones
        sync.finish();
        tap(accounts, "QQ群推广位");
        awaitText(Device.follow(3000), "群推广位0", 5000);
    }

    /** Job 24: 默认推广位(PID) → the account's PIDs → pick one as the default; then the same through the PID search. */
    @Test
    public void picksTheDefaultPidFromTheListAndFromTheSearch() {
        Activity accounts = openUnionAccounts(server, "demo");
        tap(accounts, "QQ群推广位");
        Activity pids = Device.follow(3000);
        assertEquals(PidListActivity.class, pids.getClass());
        String screen = awaitText(pids, "APP推广位", 3000);
        assertTrue(screen, screen.contains("QQ群推广位") && screen.contains("微信群推广位"));
        tap(pids, "微信群推广位");
        assertTrue(pids.isFinishing());
        awaitRequest(server, "2/union/setDefaultPid", 3000);
        Device.settle(1000);
        assertEquals("mm_110000001_1201_3302", ((AndroidApplication) Device.app()).getChannel());
        assertTrue(Device.screenText(accounts).contains("默认推广位(PID)\n微信群推广位"));

        tap(accounts, "微信群推广位");
        pids = Device.follow(3000);
        awaitText(pids, "搜索PID名称", 3000);
        tap(pids, "搜索PID名称");
        Activity search = Device.follow(3000);
        assertEquals(SearchAliPidActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_search)).setText("APP");
        tap(search, "搜索");
        screen = awaitText(search, "APP推广位", 3000);
        assertFalse(screen, screen.contains("QQ群推广位"));
        tap(search, "APP推广位");
        assertTrue(search.isFinishing());
        Device.settle(1500);
        assertEquals("mm_110000001_1202_3303", ((AndroidApplication) Device.app()).getChannel());
        assertTrue(Device.screenText(accounts).contains("默认推广位(PID)\nAPP推广位"));
    }

    /** 登录阿里妈妈 on the bind screen, signing in as test_taoke, and back: the sync screen starts. */
    private Activity signInAndSync(Activity union) {
        assertEquals(SwitchAlimamaAccountActivity.class, union.getClass());
        Activity ali = openSignIn(union);
        signInOnPage(server, ali, "test_taoke", "taoke123");
        ali.onBackPressed();
        Device.back(union);
        return union;
    }
}
