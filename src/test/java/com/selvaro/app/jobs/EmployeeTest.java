package com.selvaro.app.jobs;

import static com.selvaro.app.jobs.AppSession.tap;
import static com.selvaro.app.jobs.AppSession.tapInRow;
import static com.selvaro.app.jobs.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.view.activity.EmployeeActivity;
import com.selvaro.app.tkgj.view.activity.EmployeeListActivity;
import com.selvaro.app.tkgj.view.activity.SearchEmployeeActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 26-28: employees (partners 代理, staff 员工) of a level-3 account, from 我的. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    private static final String PID = "mm_110000001_1201_3301";

    private StandInServer server;
    private Activity main;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Signs the account in and opens 我的 → the given menu entry; returns the list screen. */
    private Activity openList(String account, String menu) {
        main = AppSession.startSignedIn(server, account);
        tap(main, "我的");
        return openFromMine(menu);
    }

    private Activity openFromMine(String menu) {
        tap(main, menu);
        Activity list = Device.follow(3000);
        assertEquals(EmployeeListActivity.class, list.getClass());
        Device.settle(1500);
        return list;
    }

    @Test
    public void listsPartnersAndStaffAndDeletesOneOfEach() {
        server.setUserLevel("demo", 3);
        server.addEmployee("demo", 1, "agent01", PID, "华东");
        server.addEmployee("demo", 1, "agent02", PID, "");
        server.addEmployee("demo", 2, "staff01", PID, "");
        Activity partners = openList("demo", "代理管理");
        String screen = Device.screenText(partners);
        assertTrue(screen, screen.contains("agent01") && screen.contains("agent02") && screen.contains("QQ群推广位"));
        assertFalse(screen, screen.contains("staff01"));

        tapInRow(partners, "agent01", "删除");
        tap(dialog(), "删除");
        Device.settle(1500);
        screen = Device.screenText(partners);
        assertFalse(screen, screen.contains("agent01"));
        assertTrue(screen, screen.contains("agent02"));
        assertTrue(requested("2/agent/del"));

        partners.finish();
        Activity staff = openFromMine("员工管理");
        screen = Device.screenText(staff);
        assertTrue(screen, screen.contains("员工管理") && screen.contains("staff01"));
        assertFalse(screen, screen.contains("agent02"));
        tapInRow(staff, "staff01", "删除");
        tap(dialog(), "删除");
        Device.settle(1500);
        assertFalse(Device.screenText(staff).contains("staff01"));
        assertTrue(requested("2/Staff/del"));
    }

    @Test
    public void addsAPartnerWithAUnionAccountAndPid() {
        server.setUserLevel("demo", 3);
        Activity list = openList("demo", "代理管理");
        list.findViewById(R.id.iv_toolbar_add).performClick();
        Activity add = Device.follow(3000);
        assertEquals(EmployeeActivity.class, add.getClass());
        assertTrue(Device.screenText(add).contains("添加代理"));
        type(add, R.id.ed_employee_username, "agent77");
        type(add, R.id.ed_employee_pwd, "secret77");
        type(add, R.id.ed_employee_commission, "30");
        pickUnionAndPid(add);
        tap(add, "添加");
        Device.settle(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        String screen = Device.screenText(list);
        assertTrue(screen, screen.contains("agent77") && screen.contains("30") && screen.contains("QQ群推广位"));
    }

    @Test
    public void addingStaffChecksEveryFieldAndTheServersAnswer() {
        server.setUserLevel("demo", 3);
        server.addEmployee("demo", 2, "staff01", PID, "");
        Activity list = openList("demo", "员工管理");
        list.findViewById(R.id.iv_toolbar_add).performClick();
        Activity add = Device.follow(3000);
        String screen = Device.screenText(add);
        assertTrue(screen, screen.contains("添加员工"));
        assertFalse(screen, screen.contains("佣金比例"));

        assertRefused(add, "账号和密码不能为空");
        type(add, R.id.ed_employee_username, "staff");
        type(add, R.id.ed_employee_pwd, "123");
        assertRefused(add, "账号长度须为6-18位");
        type(add, R.id.ed_employee_username, "staff01");
        assertRefused(add, "请先选择联盟账号");
        tap(add, "推广位(PID)");
        assertEquals("请先选择联盟账号", ShadowToast.getTextOfLatestToast());
        assertNull(Device.nextStartedActivity());

        tap(add, "联盟账号");
        Activity accounts = Device.follow(3000);
        Device.settle(1500);
        tap(accounts, "test_taoke");
        assertRefused(add, "请选择PID");
        tap(add, "推广位(PID)");
        Activity pids = Device.follow(3000);
        Device.settle(1500);
        tap(pids, "QQ群推广位");
        assertRefused(add, "密码长度须为6-18位");

        type(add, R.id.ed_employee_pwd, "secret01");
        tap(add, "添加");
        Device.settle(1500);
        assertEquals("保存失败(账号已存在)", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        type(add, R.id.ed_employee_username, "staff77");
        tap(add, "添加");
        Device.settle(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertTrue(requested("2/Staff/add"));
        assertTrue(Device.screenText(list).contains("staff77"));
    }

    /** Taps 添加: the screen shows the toast, sends nothing and stays. */
    private void assertRefused(Activity add, String toast) {
        int before = server.requests().size();
        tap(add, "添加");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editsAPartnersRateAndRemark() {
        server.setUserLevel("demo", 3);
        server.addEmployee("demo", 1, "agent01", PID, "华东");
        Activity list = openList("demo", "代理管理");
        tapInRow(list, "agent01", "编辑");
        Activity edit = Device.follow(3000);
        assertEquals(EmployeeActivity.class, edit.getClass());
        String screen = Device.screenText(edit);
        assertTrue(screen, screen.contains("编辑代理") && screen.contains("test_taoke") && screen.contains("QQ群推广位")
                && screen.contains("华东") && screen.contains("保存"));
        assertFalse(edit.findViewById(R.id.ed_employee_username).isEnabled());
        assertFalse(edit.findViewById(R.id.ll_employee_pid).isEnabled());

        type(edit, R.id.ed_employee_commission, "45");
        type(edit, R.id.ed_employee_remark, "华北");
        tap(edit, "保存");
        Device.settle(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertTrue(requested("2/agent/update"));
        screen = Device.screenText(list);
        assertTrue(screen, screen.contains("agent01") && screen.contains("45"));
    }

    @Test
    public void searchFindsStaffByKeywordAndDeletesAResult() {
        server.setUserLevel("demo", 3);
        server.addEmployee("demo", 2, "staff01", PID, "华东");
        server.addEmployee("demo", 2, "staff02", PID, "华南");
        Activity list = openList("demo", "员工管理");
        list.findViewById(R.id.toolbar_right_icon).performClick();
        Activity search = Device.follow(3000);
        assertEquals(SearchEmployeeActivity.class, search.getClass());
        type(search, R.id.et_search, "华东");
        tap(search, "搜索");
        Device.settle(1500);
        String screen = Device.screenText(search);
        assertTrue(screen, screen.contains("staff01"));
        assertFalse(screen, screen.contains("staff02"));

        tapInRow(search, "staff01", "删除");
        tap(dialog(), "删除");
        Device.settle(1500);
        assertFalse(Device.screenText(search).contains("staff01"));
        assertTrue(requested("2/Staff/del"));
    }

    @Test
    public void employeeMenusAreForLevel3Only() {
        Activity main = AppSession.startSignedIn(server, "demo");
        tap(main, "我的");
        String screen = Device.screenText(main);
        assertTrue(screen, screen.contains("清除缓存"));
        assertFalse(screen, screen.contains("代理管理") || screen.contains("员工管理"));
    }

    @Test
    public void level3WithoutDefaultPidIsSentToSetOneFirst() {
        server.setUserLevel("fresh", 3);
        Activity main = AppSession.startSignedIn(server, "fresh");
        tap(main, "我的");
        tap(main, "代理管理");
        assertTrue(texts(dialog()).contains("请先设置默认PID"));
        assertNull(Device.nextStartedActivity());
    }

    @Test
    public void beforeSyncThePartnerListOffersTheWebLinkInsteadOfAdding() {
        server.setUserLevel("demo", 3);
        server.setAgentVersion(1);
        server.addEmployee("demo", 1, "agent01", PID, "");
        Activity list = openList("demo", "代理管理");
        assertTrue(Device.screenText(list).contains("待同步"));
        list.findViewById(R.id.iv_toolbar_add).performClick();
        Device.settle(500);
        tap(dialog(), "去Web端同步");
        assertNull(Device.nextStartedActivity());
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getText()).startsWith("http://mobile.shop.example/join?inviter="));
    }

    /** 联盟账号 → the account's union accounts → test_taoke; 推广位(PID) → its PIDs → QQ群推广位. */
    private static void pickUnionAndPid(Activity add) {
        tap(add, "联盟账号");
        Activity accounts = Device.follow(3000);
        Device.settle(1500);
        tap(accounts, "test_taoke");
        Device.settle(500);
        tap(add, "推广位(PID)");
        Activity pids = Device.follow(3000);
        Device.settle(1500);
        tap(pids, "QQ群推广位");
        Device.settle(500);
    }

    // ------------------------------------------------------------------ helpers

    private boolean requested(String path) {
        return AppSession.lastRequest(server, "/api/" + path + "?") != null;
    }

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
