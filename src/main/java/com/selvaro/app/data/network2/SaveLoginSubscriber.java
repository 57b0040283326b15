/*
 * Replaces the stored login record with the given entity when subscribed: every LoginInfoEntity
 * row is deleted first, then the entity is saved.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.entity.LoginInfoEntityDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SaveLoginSubscriber implements ObservableOnSubscribe<Long> {

    private final LoginRepository repository;
    private final LoginInfoEntity entity;

    private SaveLoginSubscriber(LoginRepository repository, LoginInfoEntity entity) {
        this.repository = repository;
        this.entity = entity;
    }

    static ObservableOnSubscribe<Long> create(LoginRepository repository, LoginInfoEntity entity) {
        return new SaveLoginSubscriber(repository, entity);
    }

    @Override
    public void subscribe(ObservableEmitter<Long> e) throws Exception {
        com.orhanobut.logger.Logger.d("create Save:" + entity.toString(), new Object[0]);
        LoginInfoEntityDao loginInfoEntityDao = repository.daoSession.getLoginInfoEntityDao();
        // Clearing first keeps at most one row, which LoginFromDbSubscriber relies on when it
        // calls unique().
        loginInfoEntityDao.deleteAll();
        loginInfoEntityDao.save(entity);
        // Only completion is signalled; no Long is emitted.
        e.onComplete();
    }
}
