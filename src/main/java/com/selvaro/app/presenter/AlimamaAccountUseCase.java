/*
 * Wraps calls on an AlimamaApi repository as observable operations: account lookup by type or by
 * nickname, pid info, account deletion, pid binding and unbinding, and setting the default pid.
 * Each operation comes as a pair. One method returns the repository's observable unsubscribed, and
 * its companion passes that observable with the caller's observer to the inherited execute. The
 * repository is field-injected after construction, so any method called before injection has run
 * hits a null alimamaRepository.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.AlimamaApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.DelAlimamaAccountEntity;
import com.selvaro.app.entity.SetDefaultPidResult;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class AlimamaAccountUseCase extends BaseUseCase {

    /**
     * Package-private so the members injector in this package can assign it. It stays null until
     * that injector runs.
     */
    @Inject
    AlimamaApi alimamaRepository;

    @Inject
    AlimamaAccountUseCase(WorkExecutor remoteSource, SchedulerProvider localSource) {
        super(remoteSource, localSource);
    }

    public void loadAccount(String username, int type, io.reactivex.observers.DisposableObserver<AlimamaAccountInfoEntity> observer) {
        execute(observer, accountObservable(username, type));
    }

    /**
     * Returns the repository observable without subscribing, so callers can combine or schedule it
     * themselves instead of going through execute.
     */
    public io.reactivex.Observable<AlimamaAccountInfoEntity> accountObservable(String username, int type) {
        return alimamaRepository.getAccountInfoByType(username, type);
    }

    public void loadAccountByName(String nickName, io.reactivex.observers.DisposableObserver<AlimamaAccountInfoEntity> observer) {
        execute(observer, accountByNameObservable(nickName));
    }

    public io.reactivex.Observable<AlimamaAccountInfoEntity> accountByNameObservable(String nickName) {
        return alimamaRepository.getAccountInfo(nickName);
    }

    public void loadPidInfo(String token, String memberId, String url, io.reactivex.observers.DisposableObserver<AlimamaPidInfoEntity> observer) {
        execute(observer, pidInfoObservable(token, memberId, url));
    }

    public io.reactivex.Observable<AlimamaPidInfoEntity> pidInfoObservable(String token, String memberId, String url) {
        return alimamaRepository.getPidInfo(token, memberId, url);
    }

    public void deleteAccount(String token, io.reactivex.observers.DisposableObserver<DelAlimamaAccountEntity> observer) {
        execute(observer, deleteAccountObservable(token));
    }

    public io.reactivex.Observable<DelAlimamaAccountEntity> deleteAccountObservable(String token) {
        return alimamaRepository.deleteAccount(token);
    }

    /**
     * The observer is typed Object, so the bind result payload is not given a type here.
     */
    public void bindPid(String adzoneid, String accountId, io.reactivex.observers.DisposableObserver<Object> observer) {
        execute(observer, bindPidObservable(adzoneid, accountId));
    }

    public io.reactivex.Observable<Object> bindPidObservable(String adzoneid, String accountId) {
        return alimamaRepository.bindAccount(adzoneid, accountId);
    }

    public void unbindPid(String nickname, String adzoneid, io.reactivex.observers.DisposableObserver<Object> observer) {
        execute(observer, unbindPidObservable(nickname, adzoneid));
    }

    /**
     * Unbinding is sent as updateAccountSetting with the nickname and adzone id, not as a separate
     * unbind call on the repository.
     */
    public io.reactivex.Observable<Object> unbindPidObservable(String nickname, String adzoneid) {
        return alimamaRepository.updateAccountSetting(nickname, adzoneid);
    }

    public void setDefaultPid(String adzoneid, io.reactivex.observers.DisposableObserver<SetDefaultPidResult> observer) {
        execute(observer, setDefaultPidObservable(adzoneid));
    }

    public io.reactivex.Observable<SetDefaultPidResult> setDefaultPidObservable(String adzoneid) {
        return alimamaRepository.setDefaultPid2(adzoneid);
    }
}
