/*
 * Bundles one instance of each of the four DAOs for a single session over a database. Each DAO
 * gets its own copy of the DAO config, so the identity scope chosen through DaoMaster.newSession
 * belongs to this session alone. The constructor clones and scopes every config before building
 * the DAOs. It then registers each DAO under its entity class so AbstractDaoSession's generic
 * methods can find it, and clear drops the cached entities of all four scopes.
 */
package com.selvaro.app.entity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig commonKeyValueDaoConfig;
    private final DaoConfig couponVODaoConfig;
    private final DaoConfig loginInfoEntityDaoConfig;
    private final DaoConfig searchWordEntityDaoConfig;

    private final CommonKeyValueDao commonKeyValueDao;
    private final CouponVODao couponVODao;
    private final LoginInfoEntityDao loginInfoEntityDao;
    private final SearchWordEntityDao searchWordEntityDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Map.get returns null for an unregistered class, which makes clone() throw here. All four DAO
        // classes must be registered in DaoMaster.
        commonKeyValueDaoConfig = daoConfigMap.get(CommonKeyValueDao.class).clone();
        // initIdentityScope must run on the clone: the config in DaoMaster's map is shared by
        // every session, and the scope type decides whether loaded entities are cached by key.
        commonKeyValueDaoConfig.initIdentityScope(type);

        couponVODaoConfig = daoConfigMap.get(CouponVODao.class).clone();
        couponVODaoConfig.initIdentityScope(type);

        loginInfoEntityDaoConfig = daoConfigMap.get(LoginInfoEntityDao.class).clone();
        loginInfoEntityDaoConfig.initIdentityScope(type);

        searchWordEntityDaoConfig = daoConfigMap.get(SearchWordEntityDao.class).clone();
        searchWordEntityDaoConfig.initIdentityScope(type);

        commonKeyValueDao = new CommonKeyValueDao(commonKeyValueDaoConfig, this);
        couponVODao = new CouponVODao(couponVODaoConfig, this);
        loginInfoEntityDao = new LoginInfoEntityDao(loginInfoEntityDaoConfig, this);
        searchWordEntityDao = new SearchWordEntityDao(searchWordEntityDaoConfig, this);

        registerDao(CommonKeyValue.class, commonKeyValueDao);
        registerDao(CouponVO.class, couponVODao);
        registerDao(LoginInfoEntity.class, loginInfoEntityDao);
        registerDao(SearchWordEntity.class, searchWordEntityDao);
    }
    
    /**
     * Entities loaded earlier stay in the identity scope and are returned again for the same key;
     * clearing makes later loads build fresh objects from the database.
     */
    public void clear() {
        commonKeyValueDaoConfig.clearIdentityScope();
        couponVODaoConfig.clearIdentityScope();
        loginInfoEntityDaoConfig.clearIdentityScope();
        searchWordEntityDaoConfig.clearIdentityScope();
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
