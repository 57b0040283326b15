/*
 * Extends BaseView with callbacks that deliver account and pid entities, report a pid change as a
 * result flag, message and account id, and store a chosen pid.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;

public interface AlimamaView extends BaseView {

    void showAccounts(AlimamaAccountInfoEntity infoEntity);

    void showPids(AlimamaPidInfoEntity infoEntity);

    void onPidChanged(boolean result, String message, String accountId);

    void onPidSelected(AlimamaPidInfoEntity infoEntity);

    void savePid(String pid);
}
