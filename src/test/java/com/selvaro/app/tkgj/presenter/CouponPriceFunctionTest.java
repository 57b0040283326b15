package com.selvaro.app.tkgj.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.selvaro.app.entity.ItemInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponPriceFunctionTest {

    /** Types 0 to 2 fetch the presenter's item, priced from the page; any other type gives empty. */
    @Test
    public void typesZeroToTwoFetchThePricedItemOthersGiveEmpty() throws Exception {
        final List<ItemInfo> fetched = new ArrayList<>();
        CouponPriceFunction f = new CouponPriceFunction();
        f.presenter = new AlimamaPresenter2() {
            @Override
            Observable<String> fetchCoupon(ItemInfo item) {
                fetched.add(item);
                return Observable.just("fetched");
            }
        };
        f.presenter.item = new ItemInfo();
        String page = "<dl><dt>店铺券</dt><dt>10元优惠券</dt></dl>";

        for (int type = 0; type <= 2; type++) {
            f.type = type;
            assertEquals("fetched", f.apply(page).blockingFirst());
        }
        assertEquals(3, fetched.size());
        assertSame(f.presenter.item, fetched.get(0));
        assertEquals("{\"price\":\"10\"}", new Gson().toJson(f.presenter.item));

        for (int type : new int[] {-1, 3}) {
            f.type = type;
            assertEquals(Long.valueOf(0), f.apply(page).count().blockingGet());
        }
        assertEquals(3, fetched.size());
    }
}
