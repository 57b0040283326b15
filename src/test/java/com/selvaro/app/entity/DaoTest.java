package com.selvaro.app.entity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.selvaro.app.tkgj.AndroidApplication;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAOs on the app's database "lanlanDB", opened by the graph through DbOpenHelper. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    private static DaoSession appSession() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getAppComponent().getDaoSession();
    }

    /** A fresh install: every table is created, each DAO reads back what it wrote, unique keys replace. */
    @Test
    public void freshDatabaseRoundTripsEveryDao() {
        DaoSession s = appSession();
        // as AliUnionSessionUseCase.setCookie/getCookie: a second cookie replaces the first
        s.getCommonKeyValueDao().insertOrReplace(new CommonKeyValue(null, "cookie", "a=1"));
        s.getCommonKeyValueDao().insertOrReplace(new CommonKeyValue(null, "userAgent", "UA"));
        s.getCommonKeyValueDao().insertOrReplace(new CommonKeyValue(null, "cookie", "a=2"));
        // as SearchAllResultFragment.saveSearchWord: a repeated word stays one row
        s.getSearchWordEntityDao().insertOrReplace(new SearchWordEntity(null, "dress"));
        s.getSearchWordEntityDao().insertOrReplace(new SearchWordEntity(null, "shoes"));
        s.getSearchWordEntityDao().insertOrReplace(new SearchWordEntity(null, "dress"));
        s.getLoginInfoEntityDao().save(new LoginInfoEntity(null, "sign-1"));
        s.getCouponVODao().save(new CouponVO(null, "item-7"));
        s.clear(); // read rows back from the database, not from the identity scope

        assertEquals(2, s.getCommonKeyValueDao().count());
        assertEquals("a=2", s.getCommonKeyValueDao().queryBuilder()
                .where(CommonKeyValueDao.Properties.Key.eq("cookie")).unique().getValue());
        assertEquals("UA", s.getCommonKeyValueDao().queryBuilder()
                .where(CommonKeyValueDao.Properties.Key.eq("userAgent")).unique().getValue());
        assertEquals(2, s.getSearchWordEntityDao().count());
        assertEquals(1, s.getSearchWordEntityDao().queryBuilder()
                .where(SearchWordEntityDao.Properties.Word.eq("shoes")).count());
        assertEquals("sign-1", s.getLoginInfoEntityDao().queryBuilder().unique().getSign());
        CouponVO coupon = s.getCouponVODao().queryBuilder()
                .where(CouponVODao.Properties.CouponId.eq("item-7")).unique();
        assertEquals("item-7", s.getCouponVODao().load(coupon.getId()).getCouponId());
    }

    /** A version 2 database: the upgrade to 3 empties logins and search words and keeps the rest. */
    @Test
    public void upgradeFromVersion2RebuildsLoginsAndWordsOnly() {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = app.openOrCreateDatabase("lanlanDB", Context.MODE_PRIVATE, null);
        StandardDatabase oldDb = new StandardDatabase(old);
        DaoMaster.createAllTables(oldDb, false);
        DaoSession before = new DaoMaster(oldDb).newSession();
        before.getLoginInfoEntityDao().insert(new LoginInfoEntity(null, "old-sign"));
        before.getSearchWordEntityDao().insert(new SearchWordEntity(null, "old-word"));
        before.getCouponVODao().insert(new CouponVO(null, "item-1"));
        before.getCommonKeyValueDao().insert(new CommonKeyValue(null, "cookie", "c=1"));
        old.setVersion(2);
        old.close();

        DaoSession s = appSession();
        assertEquals(0, s.getLoginInfoEntityDao().count());
        assertEquals(0, s.getSearchWordEntityDao().count());
        assertEquals("item-1", s.getCouponVODao().queryBuilder().unique().getCouponId());
        assertEquals("c=1", s.getCommonKeyValueDao().queryBuilder().unique().getValue());
        s.getLoginInfoEntityDao().save(new LoginInfoEntity(null, "new-sign"));
        assertEquals(1, s.getLoginInfoEntityDao().count());
    }
}
