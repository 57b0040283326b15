package com.selvaro.app.api;

import com.selvaro.app.entity.AliUnionPubContextEntity;
import com.selvaro.app.entity.UnionPidEntity;

import io.reactivex.Observable;

public interface AliUnionApi {
    /**
     * Unlike the other methods here, this returns the entity itself rather than wrapping it in an Observable.
     */
    UnionPidEntity createUnionPid(int adzoneCount, int zoneType, int siteId,
                                  int adzoneId, String number,
                                  String addExtsites, String ohterUnionParams);
    Observable<Boolean> checkUnionAuth(String siteid, String clientId, String addSites);
    Observable<AliUnionPubContextEntity> getUnionPubContext(String siteid, String clientId, String addSites);
}
