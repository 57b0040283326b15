package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selvaro.app.device.Device;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.activity.PidListActivity;
import com.selvaro.app.tkgj.view.activity.ShareActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12 and 13: sharing a coupon with a template, and the coupon's tkl share code. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private StandInServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // each test is a fresh install: PrefsUtils keeps the first test's preferences in a static
        Field prefs = PrefsUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** From the start, the share icon of the first 必推 row; returns the share screen once loaded. */
    private Activity openShare(String account) {
        Activity main = AppSession.startSignedIn(server, account);
        Device.settle(2000);
        main.findViewById(R.id.iv_to_share).performClick();
        Activity share = Device.follow(5000);
        assertEquals(ShareActivity.class, share.getClass());
        Device.settle(2000);
        return share;
    }

    private static void check(Activity share, int list, int position) {
        RecyclerView images = share.findViewById(list);
        images.getChildAt(position).findViewById(R.id.rl_check_img).performClick();
    }

    private static String clipboard() {
        return String.valueOf(((ClipboardManager) Device.app().getSystemService(Context.CLIPBOARD_SERVICE)).getText());
    }

    private int shareLoads() {
        return server.requests().toString().split("2/coupon/shareItem").length - 1;
    }

    @Test
    public void shareBuildsSavesAndOffersTheImagesWithTheText() {
        Activity share = openShare("demo");
        assertTrue(AppSession.lastRequest(server, "2/coupon/shareItem").contains("itemId=9001&activityId=act-3001&pid=mm_110000001_1201_3301"));
        String text = Device.screenText(share);
        assertTrue(text, text.contains("qr_560001.png\nsku_560001_1.png\nsku_560001_2.png"));
        assertTrue(text, text.contains("法式碎花连衣裙 夏季新款 收腰显瘦\n【原价】119.00元\n【券后】89.00元"));
        assertTrue(text, text.contains("选择模板\n默认模板"));

        check(share, R.id.qr_recycler_view, 0);
        check(share, R.id.sku_recycler_view, 1);
        File saved = new File(Environment.getExternalStorageDirectory(), "shopsave");
        int before = saved.exists() ? saved.listFiles().length : 0;
        share.findViewById(R.id.tv_save_img).performClick();
        Device.settle(3000);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, saved.listFiles().length);
        assertTrue(AppSession.lastRequest(server, "img.coupon-app.example/sku/560001_2.png") != null);

        share.findViewById(R.id.tv_do_share).performClick();
        Device.settle(3000);
        Intent chooser = Device.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        for (Uri image : images) {
            assertTrue(image.toString(), new File(image.getPath()).length() > 0 && image.getPath().contains("shopcache"));
        }
        assertTrue(clipboard().contains("【下单链接】http://mobile.shop.example/s/560001?pid=mm_110000001_1201_3301"));
    }

    @Test
    public void shareNeedsAPickedImageAndKeepsTheTemplateAndThePicks() {
        Activity main = AppSession.startSignedIn(server, "demo");
        Device.settle(2000);
        RecyclerView rows = main.findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.iv_to_share).performClick();
        Activity share = Device.follow(5000);
        Device.settle(2000);
        share.findViewById(R.id.tv_save_img).performClick();
        Device.settle(300);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        check(share, R.id.qr_recycler_view, 0);
        share.findViewById(R.id.tv_save_img).performClick();
        Device.settle(3000);
        share.findViewById(R.id.tv_copy_text).performClick();
        Device.settle(300);
        assertEquals("已复制文案到粘贴板", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().startsWith("法式碎花连衣裙 夏季新款 收腰显瘦\n"));

        // the next share asks for the template the first was shown with, and the QR stays picked
        rows.getChildAt(1).findViewById(R.id.iv_to_share).performClick();
        Activity again = Device.follow(5000);
        Device.settle(2000);
        assertTrue(AppSession.lastRequest(server, "2/coupon/shareItem").contains("itemId=9002&activityId=act-3002&templateId=1"));
        again.findViewById(R.id.tv_save_img).performClick();
        Device.settle(3000);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppSession.lastRequest(server, "img.coupon-app.example/qr/560002") != null);

        // picking a template loads the share again with it
        int loads = shareLoads();
        ((RecyclerView) again.findViewById(R.id.tmp_recycler_view)).getChildAt(0).findViewById(R.id.ll_tmp).performClick();
        Device.settle(2000);
        assertEquals(loads + 1, shareLoads());
        assertTrue(AppSession.lastRequest(server, "2/coupon/shareItem").contains("templateId=1"));
    }

    @Test
    public void withoutAPidTheShareAsksForOne() {
        Activity main = AppSession.startSignedIn(server, "fresh");
        Device.settle(2000);
        main.findViewById(R.id.iv_to_share).performClick();
        Device.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("未设置PID", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("暂时无法分享", ((TextView) dialog.findViewById(R.id.tv_dialog_tip)).getText().toString());
        assertNull(Device.nextStartedActivity());
        assertNull(AppSession.lastRequest(server, "2/coupon/shareItem"));
    }

    @Test
    public void aLevelThreeShareChangesItsPidFromTheUnionAccountsList() {
        server.setUserLevel("demo", 3);
        Activity share = openShare("demo");
        assertTrue(Device.screenText(share).contains("test_taoke"));
        share.findViewById(R.id.rl_pid).performClick();
        Activity pids = Device.follow(5000);
        assertEquals(PidListActivity.class, pids.getClass());
        assertEquals("110000001", pids.getIntent().getData().getQueryParameter("memberID"));
        Device.settle(2000);
        assertTrue(Device.tap(pids, "微信群推广位"));
        Device.settle(2000);
        assertTrue(AppSession.lastRequest(server, "2/coupon/shareItem").contains("pid=mm_110000001_1201_3302"));
        String text = Device.screenText(share);
        assertTrue(text, text.contains("微信群推广位") && text.contains("?pid=mm_110000001_1201_3302"));
    }

    @Test
    public void tklCodeIsCopiedAndTheAlimamaAppAskedFor() {
        Activity main = AppSession.startSignedIn(server, "demo");
        Device.settle(2000);
        RecyclerView rows = main.findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.tv_marketing).performClick();
        Device.settle(2000);
        assertTrue(AppSession.lastRequest(server, "1/coupon/getTransContent") != null);
        assertTrue(clipboard(), clipboard().matches("【法式碎花连衣裙 夏季新款 收腰显瘦】http://mobile.shop.example/item/560001 复制这条信息￥\\w{11}￥，打开【手机淘宝】即可查看"));
        // the device has no Alimama app: its store page is asked for
        Intent next = Device.nextStartedActivity();
        assertEquals("market://details?id=com.alimama.moon", next.getDataString());
    }
}
