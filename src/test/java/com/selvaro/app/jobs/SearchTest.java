package com.selvaro.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.selvaro.app.device.Device;
import com.selvaro.app.entity.SearchWordEntityDao;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.activity.SearchActivity;
import com.selvaro.app.tkgj.view.activity.SearchAllResultActivity;
import com.selvaro.standin.StandInServer;
import com.selvaro.tkgj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: keyword search (hot words, suggestions, history, results) and super search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** From the start: 总库 tab, then its search bar; returns the search screen with its hot words in. */
    private Activity openSearch() {
        Activity main = AppSession.startSignedIn(server, "demo");
        Device.settle(1000);
        assertTrue(Device.tap(main, "总库"));
        Device.run(1500);
        main.findViewById(R.id.rl_search_bar).performClick();
        Activity search = Device.follow(5000);
        assertEquals(SearchActivity.class, search.getClass());
        Device.settle(1500);
        return search;
    }

    private static int historyChips(Activity search) {
        return ((ViewGroup) search.findViewById(R.id.fl_hot_search_history)).getChildCount();
    }

    @Test
    public void keywordSearchShowsHotWordsSuggestionsResultsAndHistory() {
        Activity search = openSearch();
        assertTrue(Device.screenText(search).contains("热门搜索\n连衣裙\n零食\nT恤\n绿茶"));

        ((EditText) search.findViewById(R.id.et_search_key)).setText("零食");
        Device.settle(1500);
        ListView suggestions = search.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertTrue(Device.screenText(search).contains("手撕面包 早餐整箱 零食"));

        search.findViewById(R.id.tv_search).performClick();
        Activity result = Device.follow(5000);
        assertEquals(SearchAllResultActivity.class, result.getClass());
        Device.settle(2000);
        assertTrue(AppSession.lastRequest(server, "2/coupon/index?search=").contains("search=%E9%9B%B6%E9%A3%9F"));
        String text = Device.screenText(result);
        assertTrue(text, text.contains("手撕面包 早餐整箱 零食") && !text.contains("法式碎花连衣裙"));

        // a new word on the results page searches both tabs again
        EditText again = result.findViewById(R.id.et_search_key);
        again.setText("绿茶");
        Device.settle(1500);
        result.findViewById(R.id.tv_cancel).performClick();
        Device.settle(2000);
        assertTrue(AppSession.lastRequest(server, "2/coupon/index?search=").contains("search=%E7%BB%BF%E8%8C%B6"));
        assertTrue(AppSession.lastRequest(server, "2/coupon/superSearch").contains("search=%E7%BB%BF%E8%8C%B6"));
        assertTrue(Device.screenText(result).contains("西湖龙井 明前绿茶 250g"));

        // both words are kept in the database, the first shown as history; 清空 removes them
        SearchWordEntityDao words = ((AndroidApplication) Device.app()).getAppComponent().getDaoSession().getSearchWordEntityDao();
        Device.run(300);
        assertEquals(2, words.count());
        assertEquals(1, historyChips(search));
        search.findViewById(R.id.tv_clear).performClick();
        Device.run(300);
        assertEquals(0, historyChips(search));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        assertEquals(0, words.count());
    }

    @Test
    public void emptyKeywordIsNotSearchedAndHotWordsAndSuggestionsOpenResults() {
        Activity search = openSearch();
        search.findViewById(R.id.tv_search).performClick();
        Device.settle(300);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(Device.nextStartedActivity());

        // a hot word opens its results and goes into the history
        ViewGroup hot = search.findViewById(R.id.fl_hot_search_word);
        hot.getChildAt(3).findViewById(R.id.tv_search_content).performClick();
        Activity result = Device.follow(5000);
        Device.settle(2000);
        assertTrue(Device.screenText(result).contains("西湖龙井 明前绿茶 250g"));
        Device.run(300);
        assertEquals(1, historyChips(search));

        // a tapped suggestion is searched as it stands
        ((EditText) search.findViewById(R.id.et_search_key)).setText("坚果");
        Device.settle(1500);
        ListView suggestions = search.findViewById(R.id.list_view);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        result = Device.follow(5000);
        Device.settle(2000);
        assertTrue(AppSession.lastRequest(server, "2/coupon/index?search=").contains("search=%E6%AF%8F%E6%97%A5%E5%9D%9A%E6%9E%9C"));
        assertTrue(Device.screenText(result).contains("每日坚果 混合果仁 30包礼盒"));
        Device.run(300);
        assertEquals(2, historyChips(search));
    }

    @Test
    public void superSearchFindsTheFullTitle() {
        Activity search = openSearch();
        search.findViewById(R.id.ll_super_search).performClick();
        Device.settle(300);
        assertEquals(View.GONE, search.findViewById(R.id.ll_hot_key).getVisibility());
        ((EditText) search.findViewById(R.id.et_search_key)).setText("真丝印花连衣裙 重磅桑蚕丝 高端");
        Device.settle(1000);
        assertNull(AppSession.lastRequest(server, "2/coupon/getSuggest"));
        search.findViewById(R.id.tv_search).performClick();
        Activity result = Device.follow(5000);
        Device.settle(2500);
        String request = AppSession.lastRequest(server, "2/coupon/superSearch");
        assertTrue(request, request.contains("search=%E7%9C%9F%E4%B8%9D") && request.contains("&sort=zhpx&"));
        String text = Device.screenText(result);
        assertTrue(text, text.contains("真丝印花连衣裙 重磅桑蚕丝 高端\n券后¥\n399.00") && !text.contains("没有找到相关商品"));

        // the same words on the 站内搜 tab find nothing: the item is only in the super search
        result.findViewById(R.id.tab_normal_search).performClick();
        Device.settle(2500);
        assertTrue(AppSession.lastRequest(server, "2/coupon/index?search=").contains("search=%E7%9C%9F%E4%B8%9D"));
        assertEquals(0, ((android.support.v4.view.ViewPager) result.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(Device.screenText(result).contains("没有找到相关商品\n换个关键词试试吧"));
    }
}
