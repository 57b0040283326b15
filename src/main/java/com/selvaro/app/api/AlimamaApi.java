/*
 * Declares account lookup, binding, deletion, settings and pid operations against the Alimama
 * service. getAccountInfo and getAccountInfoByType share a result type and differ only by the
 * extra int type argument.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.DelAlimamaAccountEntity;
import com.selvaro.app.entity.SetDefaultPidResult;

import io.reactivex.Observable;

/**
 * Every result comes wrapped in an Observable. bindAccount and updateAccountSetting yield an untyped Object.
 */
public interface AlimamaApi {
    Observable<AlimamaAccountInfoEntity> getAccountInfo(String request);
    Observable<AlimamaAccountInfoEntity> getAccountInfoByType(String request, int type);
    Observable<Object> bindAccount(String appKey, String pidName);
    Observable<AlimamaPidInfoEntity> getPidInfo(String appKey, String tbSid, String session);
    Observable<DelAlimamaAccountEntity> deleteAccount(String request);
    Observable<Object> updateAccountSetting(String enableUnionTpwd, String enableUnionTpwdType);
    /**
     * Takes only the pid string and reports the outcome as a SetDefaultPidResult rather than an
     * account entity.
     */
    Observable<SetDefaultPidResult> setDefaultPid2(String pid);
}
