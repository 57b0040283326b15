package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.view.activity.TempWebViewActivity;
import com.selvaro.app.tkgj.view.activity.TemplateActivity;
import com.selvaro.app.tkgj.view.activity.TemplateAddActivity;
import com.selvaro.app.tkgj.view.widget.X5WebView;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 29: share templates - list, add, edit with preview, delete. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** From the start: 我的 tab, then 分享模板; returns the template list once loaded. */
    private Activity openTemplates(String account) {
        Activity main = AppSession.startSignedIn(server, account);
        Device.settle(1000);
        assertTrue(Device.tap(main, "我的"));
        Device.settle(1000);
        assertTrue(Device.tap(main, "分享模板"));
        Activity list = Device.follow(5000);
        assertEquals(TemplateActivity.class, list.getClass());
        Device.settle(1500);
        return list;
    }

    private static Activity add(Activity list, String name, int button) {
        list.findViewById(R.id.tv_toolbar_right_text).performClick();
        Activity add = Device.follow(5000);
        assertEquals(TemplateAddActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.tv_tmp_name)).setText(name);
        add.findViewById(button).performClick();
        Device.settle(1500);
        return add;
    }

    private static void tapInRow(Activity list, int row, int id) {
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(row).findViewById(id).performClick();
    }

    @Test
    public void templatesAreAddedEditedWithPreviewAndDeleted() {
        Activity list = openTemplates("demo");
        assertTrue(Device.screenText(list).contains("分享模板\n添加\n默认模板\n编辑\n删除"));

        add(list, "夏日模板", R.id.tv_add_tmp_def);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().toString().contains("2/template/save?id=0&name=%E5%A4%8F%E6%97%A5%E6%A8%A1%E6%9D%BF&pid=mm_110000001_1201_3301&def=1"));
        list = Device.follow(5000);
        Device.settle(1500);
        assertTrue(Device.screenText(list).contains("默认模板\n编辑\n删除\n夏日模板\n编辑\n删除"));

        // edit the first one, "保存并预览": the preview opens in the X5 web view
        tapInRow(list, 0, R.id.tv_edit_template);
        Activity edit = Device.follow(5000);
        assertTrue(Device.screenText(edit).contains("编辑模板\n模板名称\n默认模板"));
        ((EditText) edit.findViewById(R.id.tv_tmp_name)).setText("秋日模板");
        edit.findViewById(R.id.tv_add_tmp).performClick();
        Device.settle(1500);
        assertTrue(server.requests().toString().contains("2/template/save?id=1&name=%E7%A7%8B%E6%97%A5%E6%A8%A1%E6%9D%BF&pid=mm_110000001_1201_3301&def=0"));
        Activity preview = Device.follow(5000);
        assertEquals(TempWebViewActivity.class, preview.getClass());
        X5WebView web = preview.findViewById(R.id.web_view);
        assertEquals("http://mobile.shop.example/t/1", shadowOf((WebView) web.getView()).getLastLoadedUrl());

        // back from the preview lands on the list, renamed; deleting one leaves the other
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list = Device.follow(5000);
        Device.settle(1500);
        assertTrue(Device.screenText(list).contains("秋日模板\n编辑\n删除\n夏日模板"));
        tapInRow(list, 1, R.id.tv_del_template);
        Device.settle(1500);
        assertTrue(server.requests().toString().contains("2/template/del?id=3"));
        String text = Device.screenText(list);
        assertTrue(text, text.contains("秋日模板") && !text.contains("夏日模板"));
    }

    @Test
    public void lastTemplateStaysAndATemplateNeedsAName() {
        Activity list = openTemplates("demo");
        tapInRow(list, 0, R.id.tv_del_template);
        Device.settle(500);
        assertEquals("最后一个模板不可删除", ShadowToast.getTextOfLatestToast());
        assertTrue(!server.requests().toString().contains("2/template/del"));

        add(list, "  ", R.id.tv_add_tmp);
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertNull(Device.nextStartedActivity());
    }

    @Test
    public void anAccountWithoutAPidCannotSaveATemplate() {
        add(openTemplates("fresh"), "新模板", R.id.tv_add_tmp_def);
        assertEquals("请选择pid", ShadowToast.getTextOfLatestToast());
        assertTrue(!server.requests().toString().contains("2/template/save"));
    }
}
