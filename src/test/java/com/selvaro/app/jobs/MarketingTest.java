package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selvaro.app.device.Device;
import com.selvaro.app.entity.CouponVO;
import com.selvaro.app.entity.CouponVODao;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.activity.InstanceSelectActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.fragment.MarketedFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingQueueFragment;
import com.selvaro.app.tkgj.view.fragment.SelectedFragment;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 14-18: the marketing queue of level-3 accounts (push now, pick, selection list, queue, sent
 * list). A tall screen, so every row of a short list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MarketingTest {

    // 必推 rows 560001 法式碎花连衣裙, 560002 雪纺长款连衣裙, 560003 纯棉短袖T恤
    private static final String DRESS = "法式碎花", CHIFFON = "雪纺长款", TEE = "纯棉短袖";
    // queue-only rows 560004 印花T恤, 560005 高腰A字半身裙
    private static final String PRINT = "印花T恤", SKIRT = "高腰A字";
    private static final String QQ = "inst-qq-01", WX = "inst-wx-01";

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
    public void plainAccountSeesNoMarketingScreens() {
        Activity main = AppSession.startSignedIn(server, "demo");
        awaitText(main.getWindow().getDecorView(), DRESS);
        String screen = Device.screenText(main);
        assertTrue(screen, screen.contains(DRESS));
        assertFalse(screen, screen.contains("精选") || screen.contains("选取"));
        // the third tab is 我的, not the selection and marketing page
        tap(main, "我的");
        String mine = Device.screenText(main);
        assertTrue(mine, mine.contains("退出登录") && !mine.contains("推广列表"));
    }

    @Test
    public void job14PushOneCouponNowToChosenInstances() {
        Activity main = startVip();
        tap(row(main.getWindow().getDecorView(), DRESS), "立即推广");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box = dialog.getWindow().getDecorView();
        assertEquals("请选择推广实例|QQ推广群|微信推广群|全选|取消|立即推广|", text(box));
        tap(box, "立即推广");
        assertEquals("请选择推广实例", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ListView list = box.findViewById(R.id.list_view);
        list.performItemClick(list.getChildAt(1), 1, 1);
        tap(box, "立即推广");
        assertFalse(dialog.isShowing());
        await("推广成功", ShadowToast::getTextOfLatestToast);
        await(Arrays.asList("560001"), () -> server.promotions("demo", WX, 0));
        await(Arrays.asList(), () -> server.promotions("demo", QQ, 0));
    }

    @Test
    public void job15PickCouponsIntoTheLocalSelection() {
        Activity main = startVip();
        View dress = row(main.getWindow().getDecorView(), DRESS);
        tap(dress, "选取");
        assertEquals("已选取", ShadowToast.getTextOfLatestToast());
        assertTrue(text(dress).contains("取消选取"));
        await(Arrays.asList("560001"), () -> savedIds());
        tap(dress, "取消选取");
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        await(Arrays.asList(), () -> savedIds());
        tap(row(main.getWindow().getDecorView(), CHIFFON), "选取");
        await(Arrays.asList("560002"), () -> savedIds());

        // the next start shows the saved pick as picked, and unpicking it takes it out of the database
        Device.launch();
        Activity again = Device.follow(5000);
        awaitText(again.getWindow().getDecorView(), CHIFFON);
        View chiffon = row(again.getWindow().getDecorView(), CHIFFON);
        assertTrue(text(chiffon).contains("取消选取"));
        assertTrue(text(row(again.getWindow().getDecorView(), DRESS)).contains("|选取|"));
        tap(chiffon, "取消选取");
        await(Arrays.asList(), () -> savedIds());
    }

    @Test
    public void job16SelectionListReviewDeleteAndPushTheBatch() {
        Activity main = startVip();
        for (String title : new String[]{DRESS, CHIFFON, TEE}) {
            tap(row(main.getWindow().getDecorView(), title), "选取");
        }
        tap(main, "精选");
        View selected = fragmentView(main, SelectedFragment.class);
        awaitText(selected, TEE);
        assertTrue(text(selected), text(selected).contains(DRESS));

        tap(main, "编辑");
        tapRow(selected, TEE);
        tap(selected.findViewById(R.id.ll_bottom), "删除");
        await(Arrays.asList("560001", "560002"), () -> savedIds());
        assertFalse(text(selected).contains(TEE));
        tap(main, "取消");

        tap(selected, "全部推广");
        Activity picker = Device.follow(3000);
        assertEquals(InstanceSelectActivity.class, picker.getClass());
        Device.run(1000);
        tap(picker, "QQ推广群");
        tap(picker, "确定");
        assertTrue(picker.isFinishing());
        await(Arrays.asList("560001", "560002"), () -> server.promotions("demo", QQ, 0));
        await(true, () -> ShadowDialog.getLatestDialog() != null);
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(box), text(box).startsWith("推广成功|已推广2件商品，是否删除这些选取记录？"));
        tap(box, "删除记录");
        await(Arrays.asList(), () -> savedIds());
        awaitText(selected, "暂无选取商品");

        // the queue of the first instance shows the pushed coupons
        tap(main, "推广列表");
        View queue = fragmentView(main, MarketingQueueFragment.class);
        awaitText(queue, CHIFFON);
        assertOrder(text(queue), DRESS, CHIFFON);
    }

    @Test
    public void job16PushNeedsPickedCouponsAndAnInstanceAndMayKeepTheRecords() {
        Activity main = startVip();
        tap(row(main.getWindow().getDecorView(), DRESS), "选取");
        tap(main, "精选");
        View selected = fragmentView(main, SelectedFragment.class);
        View bottom = selected.findViewById(R.id.ll_bottom);
        awaitText(selected, DRESS);
        tap(main, "编辑");
        tap(bottom, "推广");
        assertEquals("请先选择要推广的商品", ShadowToast.getTextOfLatestToast());
        tap(bottom, "删除");
        assertEquals("请先选择要删除的商品", ShadowToast.getTextOfLatestToast());
        await(Arrays.asList("560001"), () -> savedIds());

        tapRow(selected, DRESS);
        tap(bottom, "推广");
        Activity picker = Device.follow(3000);
        Device.run(1000);
        tap(picker, "确定");
        assertEquals("请选择推广实例", ShadowToast.getTextOfLatestToast());
        await(Arrays.asList(), () -> server.promotions("demo", QQ, 0));

        tap(bottom, "推广");
        picker = Device.follow(3000);
        Device.run(1000);
        tap(picker, "微信推广群");
        tap(picker, "确定");
        await(Arrays.asList("560001"), () -> server.promotions("demo", WX, 0));
        await(true, () -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保留记录");
        await(Arrays.asList("560001"), () -> savedIds());
        awaitText(selected, DRESS);
    }

    @Test
    public void job16SelectionListPagesTwentySavedIdsAtATime() {
        // 21 saved ids: 7 of coupons gone from the catalogue, then 560001-560014; the 21st (560014)
        // is on the second page of 20
        CouponVODao dao = ((AndroidApplication) Device.app()).getAppComponent().getDaoSession().getCouponVODao();
        for (int i = 1; i <= 7; i++) {
            save(dao, "99000" + i);
        }
        for (int i = 1; i <= 14; i++) {
            save(dao, String.valueOf(560000 + i));
        }
        Activity main = startVip();
        tap(main, "精选");
        View selected = fragmentView(main, SelectedFragment.class);
        await(14, () -> scrollToEnd(selected));
        awaitText(selected, "没有更多了");
        assertTrue(text(selected).contains("芒果干"));

        // with exactly 20 ids left, the second page comes back empty and ends the list
        tap(main, "编辑");
        tapRow(selected, "芒果干");
        tap(selected.findViewById(R.id.ll_bottom), "删除");
        assertEquals(20, savedIds().size());
        await(13, () -> scrollToEnd(selected));
        awaitText(selected, "没有更多了");
    }

    @Test
    public void job17QueueOfAnInstanceReorderPinAndDelete() {
        // a queue longer than a page: the fifth coupon is shown and moved like the others
        server.expend("demo", QQ, "560001", "560002", "560003", "560004", "560005");
        Activity main = startVip();
        tap(main, "精选");
        tap(main, "推广列表");
        View queue = fragmentView(main, MarketingQueueFragment.class);
        awaitText(queue, SKIRT);
        assertOrder(text(queue), DRESS, CHIFFON, TEE, PRINT, SKIRT);

        tap(main, "编辑");
        tapRow(queue, SKIRT);
        tap(queue, "上移");
        assertOrder(text(queue), DRESS, CHIFFON, TEE, SKIRT, PRINT);
        tap(main, "取消");
        await(Arrays.asList("560001", "560002", "560003", "560005", "560004"), () -> server.promotions("demo", QQ, 0));

        tap(main, "编辑");
        tapRow(queue, SKIRT);
        tapRow(queue, PRINT);
        tap(queue, "置顶");
        assertOrder(text(queue), PRINT, DRESS, CHIFFON, TEE, SKIRT);
        await(Arrays.asList("560004", "560001", "560002", "560003", "560005"), () -> server.promotions("demo", QQ, 0));

        tap(queue.findViewById(R.id.ll_bottom), "删除");
        await(Arrays.asList("560001", "560002", "560003", "560005"), () -> server.promotions("demo", QQ, 0));
        await(false, () -> text(queue).contains(PRINT));
    }

    @Test
    public void job17UnchangedOrderSendsNoSortRowDeleteAndInstanceSwitch() {
        server.expend("demo", QQ, "560001", "560002");
        Activity main = startVip();
        tap(main, "精选");
        tap(main, "推广列表");
        View queue = fragmentView(main, MarketingQueueFragment.class);
        awaitText(queue, CHIFFON);
        tap(main, "编辑");
        tap(main, "取消");
        Device.run(1000);
        assertEquals(0, requests("1/promotion/sort"));

        tap(row(queue, DRESS), "删除");
        await(Arrays.asList("560002"), () -> server.promotions("demo", QQ, 0));
        await(false, () -> text(queue).contains(DRESS));

        // the instance drop-down loads the queue of the one picked
        server.expend("demo", WX, "560003");
        tap(main, "QQ推广群");
        View popup = Device.windows().get(Device.windows().size() - 1);
        ListView list = first(popup, ListView.class);
        list.performItemClick(list.getChildAt(1), 1, 1);
        awaitText(queue, TEE);
        assertFalse(text(queue).contains(CHIFFON));
        assertTrue(text(main.getWindow().getDecorView()).contains("微信推广群"));
    }

    @Test
    public void job18SentListOfAnInstance() {
        server.expend("demo", QQ, "560001", "560002");
        assertEquals(1, server.markSent("demo", QQ, 1));
        Activity main = startVip();
        tap(main, "精选");
        tap(main, "推广列表");
        tap(main, "已发送");
        awaitText(fragmentView(main, MarketedFragment.class), DRESS);
        String sent = text(fragmentView(main, MarketedFragment.class));
        assertTrue(sent, sent.contains(DRESS) && !sent.contains(CHIFFON));
        assertFalse(sent, sent.contains("删除") || sent.contains("立即推广"));
        String queue = text(fragmentView(main, MarketingQueueFragment.class));
        assertTrue(queue, queue.contains(CHIFFON) && !queue.contains(DRESS));
    }

    // ------------------------------------------------------------------ helpers

    private Activity startVip() {
        server.setUserLevel("demo", 3);
        Activity main = AppSession.startSignedIn(server, "demo");
        assertEquals(MainActivity.class, main.getClass());
        awaitText(main.getWindow().getDecorView(), CHIFFON);
        return main;
    }

    /** Lets the device run (network answers come in real time) until actual() equals expected, 10 s at most. */
    private static <T> void await(T expected, Supplier<T> actual) {
        long end = System.currentTimeMillis() + 10000;
        while (!expected.equals(actual.get()) && System.currentTimeMillis() < end) {
            Device.run(100);
        }
        assertEquals(expected, actual.get());
    }

    private static void awaitText(View root, String part) {
        long end = System.currentTimeMillis() + 10000;
        while (!text(root).contains(part) && System.currentTimeMillis() < end) {
            Device.run(100);
        }
        assertTrue(part + " in " + text(root), text(root).contains(part));
    }

    private int requests(String path) {
        int n = 0;
        for (String r : server.requests()) {
            n += r.contains(path) ? 1 : 0;
        }
        return n;
    }

    private static void save(CouponVODao dao, String itemId) {
        CouponVO vo = new CouponVO();
        vo.setCouponId(itemId);
        dao.insert(vo);
    }

    private static List<String> savedIds() {
        List<String> ids = new ArrayList<>();
        for (CouponVO vo : ((AndroidApplication) Device.app()).getAppComponent().getDaoSession().getCouponVODao().loadAll()) {
            ids.add(vo.getCouponId());
        }
        return ids;
    }

    private static void assertOrder(String screen, String... titles) {
        for (int i = 1; i < titles.length; i++) {
            assertTrue(screen, screen.indexOf(titles[i - 1]) >= 0 && screen.indexOf(titles[i - 1]) < screen.indexOf(titles[i]));
        }
    }

    private static View fragmentView(Activity activity, Class<? extends Fragment> type) {
        Fragment f = find(((AppCompatActivity) activity).getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), f);
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments() == null ? new ArrayList<Fragment>() : fm.getFragments()) {
            Fragment found = f == null ? null : type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Visible text views under root, in screen order, whose text contains part (all if part is null). */
    private static List<TextView> texts(View v, String part, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0
                && (part == null || ((TextView) v).getText().toString().contains(part))) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), part, out);
            }
        }
        return out;
    }

    private static String text(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(root, null, new ArrayList<>())) {
            sb.append(t.getText()).append('|');
        }
        return sb.toString();
    }

    /** The list row that shows the title. */
    private static View row(View root, String title) {
        List<TextView> found = texts(root, title, new ArrayList<>());
        assertFalse(title + " in " + text(root), found.isEmpty());
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A tap on a row outside its buttons and content (the check mark's place). */
    private static void tapRow(View root, String title) {
        row(root, title).performClick();
        Device.run(300);
    }

    private static void tap(Activity activity, String label) {
        tap(activity.getWindow().getDecorView(), label);
    }

    /** A tap on the view that shows exactly this label (or on its clickable parent). */
    private static void tap(View root, String label) {
        View v = Device.find(root, label);
        assertNotNull(label + " in " + text(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Device.run(500);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the list to its end, as a user would to see the rest; returns its coupon rows. */
    private static int scrollToEnd(View root) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
        Device.run(200);
        return list.getAdapter().getItemCount() - 1; // the last row is the load-more footer
    }
}
