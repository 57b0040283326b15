package com.selvaro.app.data.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponVODao;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.component.AppComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved-coupon cache of the app's graph, on its database and work executor. */
@RunWith(RobolectricTestRunner.class)
public class CouponCacheTest {

    private AppComponent graph;
    private CouponCache cache;
    private CouponVODao dao;

    @Before
    public void setUp() {
        graph = ((AndroidApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        cache = graph.getRepository();
        dao = graph.getDaoSession().getCouponVODao();
    }

    private CouponInfo coupon(String itemId) {
        return graph.getGson().fromJson("{\"itemId\":\"" + itemId + "\"}", CouponInfo.class);
    }

    /** Waits (up to 10 s) for the tasks on the executor to bring the condition about. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void awaitRows(long rows) throws InterruptedException {
        await(() -> dao.count() == rows);
    }

    @Test
    public void addReachesTheDatabaseAndTheLoadedIdSetAtOnce() throws Exception {
        CouponInfo a = coupon("1001");
        cache.addCoupon(a);
        cache.addCoupon(null);
        assertFalse(cache.containsCoupon(a)); // id set not loaded yet: only the database gets it
        awaitRows(1);

        Set<String> ids = cache.getCouponIds().blockingFirst();
        assertEquals(Collections.singleton("1001"), ids);
        assertTrue(cache.containsCoupon(a));
        CouponInfo b = coupon("1002");
        cache.addCoupon(b);
        assertTrue(cache.containsCoupon(b)); // before the queued save has run
        assertTrue(ids.contains("1002")); // the emitted set is the live one
        assertFalse(cache.containsCoupon(coupon("1003")));
        awaitRows(2);
    }

    @Test
    public void removeDeletesOnlyTheGivenCoupons() throws Exception {
        cache.getCouponIds().blockingFirst();
        CouponInfo a = coupon("1"), b = coupon("2"), c = coupon("3");
        cache.addCoupon(a);
        cache.addCoupon(b);
        cache.addCoupon(c);
        awaitRows(3);

        cache.removeCoupon(a);
        await(() -> dao.count() == 2 && !cache.containsCoupon(a));

        cache.removeCoupons(Arrays.asList(b, coupon("never-saved"))); // on the calling thread
        assertEquals(1, dao.count());
        assertFalse(cache.containsCoupon(b));
        assertTrue(cache.containsCoupon(c));
        assertEquals("3", dao.queryBuilder().unique().getCouponId());
    }

    @Test
    public void idPagesHoldTwentyRowsEach() throws Exception {
        Set<String> saved = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            saved.add("id" + i);
            cache.addCoupon(coupon("id" + i));
        }
        awaitRows(25);

        List<String> page0 = cache.getCouponIdsPage(0).blockingFirst();
        List<String> page1 = cache.getCouponIdsPage(1).blockingFirst();
        assertEquals(20, page0.size());
        assertEquals(5, page1.size());
        assertTrue(cache.getCouponIdsPage(2).blockingFirst().isEmpty());
        Set<String> read = new HashSet<>(page0);
        read.addAll(page1);
        assertEquals(saved, read);
    }
}
