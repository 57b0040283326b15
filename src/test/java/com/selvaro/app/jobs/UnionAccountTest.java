package com.selvaro.app.jobs;

import static com.selvaro.app.jobs.AppSession.tap;
import static com.selvaro.app.jobs.AppSession.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.selvaro.app.device.Device;
import com.selvaro.app.entity.CommonKeyValueDao;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.activity.AliLoginActivity;
import com.selvaro.app.tkgj.view.activity.AlimamaAccountActivity;
import com.selvaro.app.tkgj.view.activity.PidListActivity;
import com.selvaro.app.tkgj.view.activity.ReAlimamaAuthActivity;
import com.selvaro.app.tkgj.view.activity.SearchAliAccountActivity;
import com.selvaro.app.tkgj.view.activity.SimpleAliAccountActivity;
import com.selvaro.app.tkgj.view.activity.UnionLoginActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21, 22 and 25: the union (Alimama) accounts of a level-3 user, from 我的 → 联盟账号. */
@RunWith(RobolectricTestRunner.class)
public class UnionAccountTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Job 21: the list with each account's authorisation, re-authorising through the OAuth page, deleting. */
    @Test
    public void listsReauthorizesAndDeletesUnionAccounts() throws IOException {
        server.endAliSessions();
        Activity accounts = openUnionAccounts(server, "demo");
        String screen = Device.screenText(accounts);
        assertTrue(screen, screen.contains("test_taoke\n授权失效\n3个PID") && screen.contains("QQ群推广位"));

        tapInRow(accounts, "test_taoke", "重新授权");
        Activity auth = Device.follow(3000);
        assertEquals(ReAlimamaAuthActivity.class, auth.getClass());
        WebView web = auth.findViewById(R.id.web_view);
        String authUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(authUrl, authUrl.startsWith("https://oauth.taobao.com/authorize?response_type=token")
                && authUrl.contains(":146:110000001:web:lanlan"));
        // the user confirms on the authorize page; the page then redirects to the app's callback
        Matcher confirm = Pattern.compile("id=\"confirm\" href=\"([^\"]+)\"").matcher(fetch(authUrl).body().string());
        assertTrue(confirm.find());
        String confirmUrl = HttpUrl.parse(authUrl).resolve(confirm.group(1).replace("&amp;", "&")).toString();
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, confirmUrl));
        String callback = fetch(confirmUrl).header("Location");
        assertTrue(callback, callback.startsWith("http://user.app.example/taoke/oauth#access_token="));
        client.shouldOverrideUrlLoading(web, callback);
        auth.onBackPressed();
        assertTrue(auth.isFinishing());
        awaitText(accounts, "test_taoke\n授权正常\n3个PID", 3000);

        tapInRow(accounts, "test_taoke", "删除");
        screen = awaitText(accounts, "+ 添加联盟账号", 3000);
        assertFalse(screen, screen.contains("授权正常"));
        assertTrue(requested(server, "2/union/del"));
    }

    /** Job 22: + 添加联盟账号 → 登录阿里妈妈 → the Taobao sign-in page → the account is bound and its PIDs synced. */
    @Test
    public void bindsAnAccountThroughTheTaobaoSignIn() {
        Activity accounts = openUnionAccounts(server, "fresh");
        assertTrue(Device.screenText(accounts).contains("暂无数据"));
        tap(accounts, "+ 添加联盟账号");
        Activity union = Device.follow(3000);
        assertEquals(UnionLoginActivity.class, union.getClass());
        Activity ali = openSignIn(union);
        String cookie = signInOnPage(server, ali, "new_taoke", "secret");
        DaoSession db = ((AndroidApplication) Device.app()).getAppComponent().getDaoSession();
        assertEquals(cookie, db.getCommonKeyValueDao().queryBuilder().where(CommonKeyValueDao.Properties.Key.eq("cookie")).unique().getValue());
        assertEquals(((WebView) ali.findViewById(R.id.web_view)).getSettings().getUserAgentString(),
                db.getCommonKeyValueDao().queryBuilder().where(CommonKeyValueDao.Properties.Key.eq("userAgent")).unique().getValue());

        ali.onBackPressed();
        Device.back(union);
        // the new account has one ad zone and the user no default PID yet: once synced, the PID list opens
        Activity pids = Device.follow(10000);
        assertEquals(PidListActivity.class, pids.getClass());
        awaitText(pids, "默认推广位", 5000);
        assertTrue(requested(server, "2/union/save"));
        awaitText(accounts, "new_taoke\n授权正常", 3000);
        // picking it makes it the default PID: the bind screen ends on 同步完成
        tap(pids, "默认推广位");
        awaitText(union, "同步完成", 3000);
        assertEquals("mm_120000001_5001_8001", ((AndroidApplication) Device.app()).getChannel());
    }

    /** Job 22: signed in, the user leaves the bind page before the account has loaded: it is still saved, and no page opens. */
    @Test
    public void leavingBeforeTheSignedInAccountLoadsStillSavesIt() {
        Activity accounts = openUnionAccounts(server, "fresh");
        tap(accounts, "+ 添加联盟账号");
        Activity union = Device.follow(3000);
        Activity ali = openSignIn(union);
        signInOnPage(server, ali, "new_taoke", "secret");
        ali.onBackPressed();
        Device.backAndLeave(union);
        awaitRequest(server, "2/union/save", 3000);
        Device.settle(500);
        assertEquals(null, Device.nextStartedActivity());
    }

    /** Job 22: back from the sign-in page without signing in: Alimama has no session, nothing is bound. */
    @Test
    public void signInLeftWithoutSigningInBindsNothing() {
        Activity accounts = openUnionAccounts(server, "fresh");
        accounts.findViewById(R.id.toolbar_right_icon).performClick();
        Activity union = Device.follow(3000);
        Activity ali = openSignIn(union);
        ali.onBackPressed();
        Device.back(union);
        awaitRequest(server, "common/getUnionPubContextInfo.json", 3000);
        Device.settle(1000);
        assertEquals("token 已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(requested(server, "2/union/save"));
        assertTrue(Device.screenText(union), Device.screenText(union).contains("绑定阿里妈妈联盟账号"));
        assertEquals(null, Device.nextStartedActivity());
    }

    /** Job 25: pick the default union account (默认联盟账号), and search the accounts. */
    @Test
    public void picksAndSearchesUnionAccounts() {
        server.addUnion("fresh", "110000001", "test_taoke");
        server.addUnion("fresh", "120000077", "other_shop");
        Activity accounts = openUnionAccounts(server, "fresh");
        // no account chosen yet: no PID list to open
        tap(accounts, "默认推广位(PID)");
        assertEquals("请先选择联盟账号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Device.nextStartedActivity());

        tap(accounts, "默认联盟账号");
        Activity pick = Device.follow(3000);
        assertEquals(SimpleAliAccountActivity.class, pick.getClass());
        assertTrue(awaitText(pick, "test_taoke", 3000).contains("other_shop"));
        tap(pick, "other_shop");
        assertTrue(pick.isFinishing());
        assertEquals("120000077", PrefsUtils.getString2(Device.app(), "default_memberid", ""));
        assertTrue(Device.screenText(accounts).contains("默认联盟账号\nother_shop"));

        // the search screen (nothing links to it: started as its explicit intent would be)
        Activity search = Device.start(new Intent(accounts, SearchAliAccountActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("taoke");
        tap(search, "搜索");
        String screen = awaitText(search, "test_taoke", 3000);
        assertFalse(screen, screen.contains("other_shop"));
        tap(search, "test_taoke");
        assertTrue(Device.screenText(accounts).contains("默认联盟账号\ntest_taoke"));
    }

    // ------------------------------------------------------------------ steps shared with PidTest

    /** Signs the account in as level 3 and opens 我的 → 联盟账号. */
    static Activity openUnionAccounts(StandInServer server, String account) {
        server.setUserLevel(account, 3);
        Activity main = AppSession.startSignedIn(server, account);
        tap(main, "我的");
        tap(main, "联盟账号");
        Activity accounts = Device.follow(3000);
        assertEquals(AlimamaAccountActivity.class, accounts.getClass());
        Device.settle(1500);
        return accounts;
    }

    /** 登录阿里妈妈 on the bind screen: the sign-in web page opens. */
    static Activity openSignIn(Activity union) {
        union.findViewById(R.id.tv_aliunion_login).performClick();
        Activity ali = Device.follow(3000);
        assertEquals(AliLoginActivity.class, ali.getClass());
        return ali;
    }

    /**
     * The user signs in on the stand-in's Taobao page that the web view shows: the sign-in sets its
     * session cookies for .alimama.com, and the page goes on to the redirectURL of the sign-in link.
     * Returns the cookie the web view then holds for that page.
     */
    static String signInOnPage(StandInServer server, Activity ali, String nick, String password) {
        WebView web = ali.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://login.taobao.com/member/login.jhtml"));
        CookieManager cookies = CookieManager.getInstance();
        for (String c : server.aliSignIn(nick, password).split("; ")) {
            cookies.setCookie("http://pub.alimama.com", c + "; Domain=.alimama.com; Path=/");
        }
        String redirect = Uri.parse(page).getQueryParameter("redirectURL");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        return cookies.getCookie(redirect);
    }

    /** Lets the device run until the screen shows the text (fails after the given time); returns the screen. */
    static String awaitText(Activity activity, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        String screen;
        while (!(screen = Device.screenText(activity)).contains(text)) {
            assertTrue(screen, System.currentTimeMillis() < end);
            Device.settle(100);
        }
        return screen;
    }

    /** Lets the device run until the stand-in has had a request whose URL contains the text. */
    static void awaitRequest(StandInServer server, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!requested(server, text)) {
            assertTrue("no request " + text, System.currentTimeMillis() < end);
            Device.settle(20);
        }
    }

    /** What the web view would get for a URL from the stand-in (redirects not followed). */
    static Response fetch(String url) throws IOException {
        return new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(url).build()).execute();
    }

    /** Whether the stand-in has had a request whose URL contains the text (a path, a parameter). */
    static boolean requested(StandInServer server, String text) {
        return AppSession.lastRequest(server, text) != null;
    }
}
