/*
 * Reads the saved login record from the local database on subscription and emits one
 * LoginInfoEntity before completing.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.entity.LoginInfoEntityDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class LoginFromDbSubscriber implements ObservableOnSubscribe<LoginInfoEntity> {

    private final LoginRepository repository;

    private LoginFromDbSubscriber(LoginRepository repository) {
        this.repository = repository;
    }

    static ObservableOnSubscribe<LoginInfoEntity> create(LoginRepository repository) {
        return new LoginFromDbSubscriber(repository);
    }

    @Override
    public void subscribe(ObservableEmitter<LoginInfoEntity> e) throws Exception {
        LoginInfoEntityDao loginInfoEntityDao = repository.daoSession.getLoginInfoEntityDao();
        if (loginInfoEntityDao != null && loginInfoEntityDao.count() != 0) {
            // unique() expects at most one row, which SaveLoginSubscriber maintains by clearing
            // the table before each save.
            LoginInfoEntity loginInfo = loginInfoEntityDao.queryBuilder().unique();
            e.onNext(loginInfo);
            com.orhanobut.logger.Logger.i("LoginInfo from db:" + loginInfo.toString());
        } else {
            com.orhanobut.logger.Logger.i("LoginInfo from db is null");
            // With no stored row a new empty LoginInfoEntity is emitted, so subscribers receive an
            // item instead of bare completion.
            e.onNext(new LoginInfoEntity());
        }
        e.onComplete();
    }
}
