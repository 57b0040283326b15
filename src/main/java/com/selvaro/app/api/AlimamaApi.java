package com.selvaro.app.api;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.DelAlimamaAccountEntity;
import com.selvaro.app.entity.SetDefaultPidResult;

import io.reactivex.h;

/**
 * Every result comes wrapped in h. bindAccount and updateAccountSetting yield an untyped Object.
 */
public interface AlimamaApi {
    h<AlimamaAccountInfoEntity> getAccountInfo(String request);
    h<AlimamaAccountInfoEntity> getAccountInfoByType(String request, int type);
    h<Object> bindAccount(String appKey, String pidName);
    h<AlimamaPidInfoEntity> getPidInfo(String appKey, String tbSid, String session);
    h<DelAlimamaAccountEntity> deleteAccount(String request);
    h<Object> updateAccountSetting(String enableUnionTpwd, String enableUnionTpwdType);
    h<SetDefaultPidResult> setDefaultPid2(String pid);
}
