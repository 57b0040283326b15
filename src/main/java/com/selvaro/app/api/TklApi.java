/*
 * Looks up a TklInfoEntity from a siteId, a content string and an appKey.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.TklInfoEntity;

import io.reactivex.Observable;

public interface TklApi {
    Observable<TklInfoEntity> getTklInfo(String siteId, String content, String appKey);
}
