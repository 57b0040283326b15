package com.selvaro.app.entity;

import java.util.Map;

import org.greenrobot.greendao.c.d_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.d.a_2;

public class DaoSession extends c_2 {

    private final a_2 commonKeyValueDaoConfig;
    private final a_2 couponVODaoConfig;
    private final a_2 loginInfoEntityDaoConfig;
    private final a_2 searchWordEntityDaoConfig;

    private final CommonKeyValueDao commonKeyValueDao;
    private final CouponVODao couponVODao;
    private final LoginInfoEntityDao loginInfoEntityDao;
    private final SearchWordEntityDao searchWordEntityDao;

    public DaoSession(org.greenrobot.greendao.b.a_2 db, d_2 type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // Map.get returns null for an unregistered class, which makes a() throw here. All four DAO
        // classes must be registered in DaoMaster.
        commonKeyValueDaoConfig = daoConfigMap.get(CommonKeyValueDao.class).a();
        commonKeyValueDaoConfig.a(type);

        couponVODaoConfig = daoConfigMap.get(CouponVODao.class).a();
        couponVODaoConfig.a(type);

        loginInfoEntityDaoConfig = daoConfigMap.get(LoginInfoEntityDao.class).a();
        loginInfoEntityDaoConfig.a(type);

        searchWordEntityDaoConfig = daoConfigMap.get(SearchWordEntityDao.class).a();
        searchWordEntityDaoConfig.a(type);

        // Each DAO is built only after its config has been given the session type.
        commonKeyValueDao = new CommonKeyValueDao(commonKeyValueDaoConfig, this);
        couponVODao = new CouponVODao(couponVODaoConfig, this);
        loginInfoEntityDao = new LoginInfoEntityDao(loginInfoEntityDaoConfig, this);
        searchWordEntityDao = new SearchWordEntityDao(searchWordEntityDaoConfig, this);

        // Each entity class maps to exactly one DAO. The classes here must match the DAO types
        // created above.
        registerDao(CommonKeyValue.class, commonKeyValueDao);
        registerDao(CouponVO.class, couponVODao);
        registerDao(LoginInfoEntity.class, loginInfoEntityDao);
        registerDao(SearchWordEntity.class, searchWordEntityDao);
    }
    
    public void clear() {
        commonKeyValueDaoConfig.c();
        couponVODaoConfig.c();
        loginInfoEntityDaoConfig.c();
        searchWordEntityDaoConfig.c();
    }

    public CommonKeyValueDao getCommonKeyValueDao() {
        return commonKeyValueDao;
    }

    public CouponVODao getCouponVODao() {
        return couponVODao;
    }

    public LoginInfoEntityDao getLoginInfoEntityDao() {
        return loginInfoEntityDao;
    }

    public SearchWordEntityDao getSearchWordEntityDao() {
        return searchWordEntityDao;
    }

}
