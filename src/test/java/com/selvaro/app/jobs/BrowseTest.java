package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.selvaro.app.device.Device;
import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.activity.CategoryTwoActivity;
import com.selvaro.app.tkgj.view.activity.HistoryActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.activity.SimilarCouponPageActivity;
import com.selvaro.app.tkgj.view.activity.UserInfoActivity;
import com.selvaro.app.tkgj.view.activity.WebViewActivity;
import com.selvaro.app.tkgj.view.fragment.HomeFragment;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 6, 9, 10, 11, 19, 20: browsing coupons. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private StandInServer server;
    /** The session of this test: requests are counted by it, as earlier tests' timers may still call. */
    private String sign;

    @Before
    public void setUp() {
        server = StandInServer.start();
        sign = server.openSession("demo");
        AppSession.storeLogin(sign);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.close();
    }

    /** Job 5: 必推 feed pages on scrolling to the end, stops after the last page, and a pull reloads page 1. */
    @Test
    public void feedLoadsMoreAtTheEndAndReloadsOnPull() {
        Activity main = start();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertTrue(Device.screenText(main).contains("法式碎花连衣裙"));
        assertEquals(5, list.getAdapter().getItemCount()); // page of 4 + the load-more row

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(1500);
        assertEquals("4", last("2/bitui/list").getQueryParameter("wp"));
        assertEquals(7, list.getAdapter().getItemCount());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(1000);
        String end = Device.screenText(main);
        assertTrue(end, end.contains("手撕面包") && end.contains("没有更多了"));
        assertEquals(2, calls("2/bitui/list").size()); // the last page asks for no more

        list.scrollToPosition(0);
        Device.settle(500);
        Device.drag(main.findViewById(R.id.ptr_frame_layout), 100, 50, 400);
        Device.run(2500);
        assertEquals(3, calls("2/bitui/list").size());
        assertEquals(null, last("2/bitui/list").getQueryParameter("wp"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /** Job 5: the marketing instances of 1/index/index are fetched again every 30 seconds. */
    @Test
    public void marketingInstancesRefreshEveryThirtySeconds() {
        TestScheduler clock = new TestScheduler();
        Device.launch();
        // The splash waits on the real clock; the main screen's timer runs on the test clock.
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(Device.app()).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Device.settle(50);
        }
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        assertNotNull(Device.follow(5000));
        Device.settle(1500);
        AndroidApplication app = (AndroidApplication) Device.app();
        List<InstanceInfo> first = app.getInstances();
        assertEquals("QQ推广群", first.get(0).getInstanceName());
        assertEquals(1, calls("1/index/index").size());

        clock.advanceTimeBy(29, TimeUnit.SECONDS);
        Device.settle(500);
        assertEquals(1, calls("1/index/index").size());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Device.settle(1500);
        assertEquals(2, calls("1/index/index").size());
        assertNotSame(first, app.getInstances());
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        Device.settle(1500);
        assertEquals(3, calls("1/index/index").size());
    }

    /** Job 6: 总库 builds its tabs from the categories; sort, price range and category reach the request. */
    @Test
    public void libraryByCategoryWithSortAndPriceRange() {
        Activity main = start();
        tap(root(main), "总库");
        Device.run(2500);
        String shown = Device.screenText(main);
        assertTrue(shown, shown.contains("女装") && shown.contains("美食") && shown.contains("连衣裙"));
        assertTrue(shown.contains("法式碎花连衣裙"));
        assertEquals("1", last("2/coupon/index").getQueryParameter("cid"));
        assertEquals("zhpx", last("2/coupon/index").getQueryParameter("sort"));

        tap(root(main), "综合排序");
        Device.run(600);
        tap(top(), "价格由低到高");
        Device.run(1500);
        assertEquals("jgdg", last("2/coupon/index").getQueryParameter("sort"));
        shown = Device.screenText(main);
        assertTrue(shown, shown.contains("纯棉短袖T恤") && !shown.contains("法式碎花连衣裙")); // cheapest first

        tap(root(main), "筛选");
        Device.run(500);
        View filter = top();
        type(filter, R.id.et_min_price, "40");
        type(filter, R.id.et_max_price, "60");
        Device.run(1500);
        // a rate keeps two whole digits: "345" becomes "34", and "5.5" stays
        EditText rate = filter.findViewById(R.id.et_min_tk_rate);
        rate.setText("345");
        assertEquals("34", rate.getText().toString());
        rate.setText("5.5");
        assertEquals("5.5", rate.getText().toString());
        rate.setText("");
        tap(filter, "完成");
        Uri q = last("2/coupon/index");
        assertEquals("40", q.getQueryParameter("minPrice"));
        assertEquals("60", q.getQueryParameter("maxPrice"));
        assertEquals("jgdg", q.getQueryParameter("sort"));
        assertEquals("1", q.getQueryParameter("cid"));
        shown = Device.screenText(main);
        assertTrue(shown, shown.contains("高腰A字半身裙") && !shown.contains("纯棉短袖T恤"));

        tap(root(main), "美食");
        Device.run(2000);
        assertEquals("2", last("2/coupon/index").getQueryParameter("cid"));
        assertTrue(Device.screenText(main).contains("每日坚果"));
        tap(root(main), "茶饮");
        Device.run(2000);
        assertEquals("202", last("2/coupon/index").getQueryParameter("cid"));
        assertTrue(Device.screenText(main).contains("西湖龙井"));
    }

    /** Job 6: a filter nothing matches says so; 重置 drops the filter and brings the list back. */
    @Test
    public void libraryFilterWithoutMatchesSaysSoAndResetClearsIt() {
        Activity main = start();
        tap(root(main), "总库");
        Device.run(2500);
        tap(root(main), "筛选");
        Device.run(500);
        View filter = top();
        type(filter, R.id.et_max_price, "1");
        Device.run(1500);
        assertEquals("1", last("2/coupon/index").getQueryParameter("maxPrice"));
        String shown = Device.screenText(main);
        assertTrue(shown, shown.contains("没有找到商品") && !shown.contains("法式碎花连衣裙"));

        tap(filter, "重置");
        Device.run(1500);
        assertEquals(null, last("2/coupon/index").getQueryParameter("maxPrice"));
        assertEquals("1", last("2/coupon/index").getQueryParameter("cid"));
        assertTrue(Device.screenText(main).contains("法式碎花连衣裙"));
    }

    /** Job 9: a coupon row opens its item page in the web view; "查看全部" opens the campaign's page. */
    @Test
    public void couponRowOpensItsPageInTheWebView() {
        Activity main = start();
        tap(root(main), "法式碎花连衣裙");
        assertEquals("http://mobile.shop.example/wq/560001", loadedUrl(Device.follow(3000)));

        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        assertEquals("http://mobile.shop.example/item/560001", loadedUrl(Device.follow(3000)));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(1500);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(500);
        tap(row(list, "手撕面包"), "查看全部");
        assertEquals("http://mobile.example/activity/act-3010", loadedUrl(Device.follow(3000)));
    }

    /**
     * Job 10: the similar coupons of a campaign. Nothing in the app links to this screen, so it is
     * started by the intent a router link would carry (activityId in the data).
     */
    @Test
    public void similarCouponsOfACampaign() {
        start();
        Activity page = Device.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("lanlanMobile://similar_coupon?activityId=act-3010")).setClass(Device.app(), SimilarCouponPageActivity.class));
        Device.settle(1500);
        assertEquals("act-3010", last("1/coupon/getCoupon").getQueryParameter("activityId"));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(1000);
        String shown = Device.screenText(page);
        assertTrue(shown, shown.contains("相似商品") && shown.contains("海苔脆片") && shown.contains("没有更多了"));
        assertEquals(4, list.getAdapter().getItemCount()); // the campaign's 3 items + the end row
        assertEquals(1, calls("1/coupon/getCoupon").size());
    }

    /**
     * Job 11: the level-2 category page lists that category, on every page, and keeps it on a sort
     * change. Nothing in the app links to it, so it is started by the intent a router link would carry
     * (cId in the data).
     */
    @Test
    public void levelTwoCategoryPage() {
        start();
        Activity page = openCategory("1");
        assertEquals("1", last("1/coupon/getCategory").getQueryParameter("cId"));
        assertEquals("1", last("1/coupon/category").getQueryParameter("cId"));
        String shown = Device.screenText(page);
        assertTrue(shown, shown.contains("法式碎花连衣裙") && !shown.contains("每日坚果"));

        // the second page, asked for without the cId, holds 女装 too
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(1000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Device.settle(500);
        shown = Device.screenText(page);
        assertTrue(shown, shown.contains("牛仔半身裙") && shown.contains("没有更多了") && !shown.contains("零食"));

        list.scrollToPosition(0);
        Device.settle(500);
        tap(root(page), "月销量");
        Device.settle(1500);
        assertEquals("xl", last("1/coupon/category").getQueryParameter("sort"));
        assertEquals("1", last("1/coupon/category").getQueryParameter("cId"));
        shown = Device.screenText(page);
        assertTrue(shown, shown.contains("纯棉短袖T恤") && shown.indexOf("纯棉短袖T恤") < shown.indexOf("法式碎花连衣裙"));
    }

    /** Job 11: an unknown category shows the server's message and the empty-category text. */
    @Test
    public void unknownCategoryShowsMessageAndEmptyText() {
        start();
        Activity page = openCategory("999");
        assertEquals("分类不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(Device.screenText(page).contains("该分类下暂时没有商品"));
    }

    /** Job 19: a coupon pushed with 立即推广 shows under 我的 → 推广记录 (HistoryActivity). */
    @Test
    public void promotionHistoryShowsPushedCoupon() {
        Activity main = start();
        tap(root(main), "立即推广");
        Device.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "QQ推广群");
        Device.settle(300);
        dialog.findViewById(R.id.tv_confirm).performClick();
        Device.settle(2000);
        assertEquals("推广成功", ShadowToast.getTextOfLatestToast());

        tap(root(main), "我的");
        Device.run(1500);
        tap(root(main), "推广记录");
        Activity history = Device.follow(3000);
        assertEquals(HistoryActivity.class, history.getClass());
        Device.settle(1500);
        assertEquals(1, calls("2/coupon/history").size());
        String shown = Device.screenText(history);
        assertTrue(shown, shown.contains("今日更新") && shown.contains("法式碎花连衣裙"));
    }

    /**
     * Job 20: the home dashboard. MainActivity builds HomeFragment but no tab shows it, so the test
     * shows it through MainActivity.switchContent, as the tabs do for their pages.
     */
    @Test
    public void homeDashboardShowsInstanceCards() {
        MainActivity main = (MainActivity) start();
        Fragment shown = main.getSupportFragmentManager().getFragments().get(0);
        main.switchContent(shown, HomeFragment.newInstance());
        Device.run(2000);
        assertEquals(2, calls("1/index/index").size()); // the 必推 page's load, then this page's one
        String text = Device.screenText(main);
        assertTrue(text, text.contains("QQ推广群") && text.contains("微信推广群"));
        assertTrue(text, text.contains("已推送 0 件商品，发送到 3 个QQ群， 0 个微信群"));

        tap(root(main), "我的账号");
        assertEquals(UserInfoActivity.class, Device.follow(3000).getClass());
    }

    // ------------------------------------------------------------------ helpers

    private Activity start() {
        Device.launch();
        Activity main = Device.follow(5000);
        Device.settle(1500);
        return main;
    }

    private Activity openCategory(String cId) {
        Activity page = Device.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("lanlanMobile://category_two?cId=" + cId)).setClass(Device.app(), CategoryTwoActivity.class));
        Device.settle(1500);
        return page;
    }

    /** This session's requests to an OWN endpoint, in order. */
    private List<Uri> calls(String path) {
        List<Uri> out = new ArrayList<>();
        for (String line : server.requests()) {
            Uri uri = Uri.parse(line.substring(line.indexOf(' ') + 1));
            if (("/api/" + path).equals(uri.getPath()) && sign.equals(uri.getQueryParameter("sign"))) {
                out.add(uri);
            }
        }
        return out;
    }

    private Uri last(String path) {
        List<Uri> all = calls(path);
        assertFalse("no request to " + path, all.isEmpty());
        return all.get(all.size() - 1);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View top() {
        List<View> windows = Device.windows();
        return windows.get(windows.size() - 1);
    }

    private static String loadedUrl(Activity web) {
        assertEquals(WebViewActivity.class, web.getClass());
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** Types into a field and presses the keyboard's Done. */
    private static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Taps the first visible text that contains the string: its clickable ancestor, or its list item. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " on screen");
        }
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
