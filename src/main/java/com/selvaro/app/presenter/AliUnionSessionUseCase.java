/*
 * Keeps a cookie and a user-agent in a key-value table through the DAO session, and builds the two
 * remote calls that need them. The setters write rows keyed "cookie" and "userAgent" with
 * insertOrReplace, and the getters read those rows back, falling back to an empty cookie or a
 * fixed user-agent. getTbToken parses a token out of the stored cookie. refreshCookie and
 * buildPubContext read the cookie, the token and the user-agent at the moment they are called, so
 * setCookie must run first if the request is to carry the new cookie.
 */
package com.selvaro.app.presenter;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.api.BaseApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.AliUnionPubContextEntity;
import com.selvaro.app.entity.CommonKeyValue;
import com.selvaro.app.entity.CommonKeyValueDao;
import com.selvaro.app.entity.DaoSession;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import javax.inject.Inject;

public class AliUnionSessionUseCase extends BaseUseCase {
    @Inject AliUnionApi aliUnionRepository;
    @Inject BaseApi sessionRepository;
    private final DaoSession daoSession;

    @Inject AliUnionSessionUseCase(WorkExecutor workExecutor, SchedulerProvider schedulerProvider,
        DaoSession daoSession) {
        super(workExecutor, schedulerProvider);
        this.daoSession = daoSession;
    }

    public void setUserAgent(String userAgent) {
        CommonKeyValue commonKeyValue = new CommonKeyValue();
        commonKeyValue.setKey("userAgent");
        commonKeyValue.setValue(userAgent);
        // insertOrReplace replaces a row that has the same primary key; the getters use unique(),
        // which expects at most one row for each key.
        daoSession.getCommonKeyValueDao().insertOrReplace(commonKeyValue);
    }

    public String getCookie() {
        // unique() gives null when no row has this key, which the check below handles.
        CommonKeyValue commonKeyValue = daoSession.getCommonKeyValueDao().queryBuilder().where(
            CommonKeyValueDao.Properties.Key.eq("cookie")).unique();

        if (commonKeyValue != null) {
            return commonKeyValue.getValue();
        }
        // With no stored row the cookie is empty, and getTbToken then returns an empty token
        // without parsing.
        return "";
    }

    public String getUserAgent() {
        CommonKeyValue commonKeyValue = daoSession.getCommonKeyValueDao().queryBuilder().where(
            CommonKeyValueDao.Properties.Key.eq("userAgent")).unique();
        if (commonKeyValue != null) {
            return commonKeyValue.getValue();
        }
        // The fixed default is returned only when no row exists; a stored row's value is returned
        // as it is, even if that value is null.
        return "Mozilla/5.0 (Linux; Android 5.0.1; Nexus 6P Build/N4F26O; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/53.0.2785.135 Mobile Safari/537.36";
    }

    public void setCookie(String cookie) {
        CommonKeyValue commonKeyValue = new CommonKeyValue();
        commonKeyValue.setKey("cookie");
        commonKeyValue.setValue(cookie);
        daoSession.getCommonKeyValueDao().insertOrReplace(commonKeyValue);
    }

    /**
     * Returns the text between "_tb_token_=" and the next ";", or the end of the cookie. For
     * "a=1; _tb_token_=abc; b=2" the start index is 5 + 11 = 16 and the result is "abc". An empty
     * cookie, or one without "_tb_token_=", gives "".
     */
    public String getTbToken() {
        final String cookie = getCookie();
        String _tbToken = "";
        if (!TextUtils.isEmpty(cookie)) {
            try {
                final int markerIndex = cookie.indexOf("_tb_token_=");
                if (markerIndex < 0) {
                    return _tbToken;
                }
                final int tokenStartIndex = markerIndex + "_tb_token_=".length();
                String tokenTail = cookie.substring(tokenStartIndex, cookie.length());
                // With no ";" after the token, the rest of the cookie is the token.
                final int tokenEndIndex = tokenTail.indexOf(";");
                _tbToken = tokenEndIndex < 0 ? tokenTail : tokenTail.substring(0, tokenEndIndex);
            } catch (Exception e) {
                // The token is assigned only in the last statement, so an exception leaves
                // _tbToken empty and the method returns "".
                Logger.e(e, e.getMessage());
            }
        }
        return _tbToken;
    }

    public void refreshCookie(String userGendar, DisposableObserver<Boolean> subscriber) {
        // The cookie and token are read from the table now and passed as arguments, so a later
        // setCookie does not change this request.
        execute(subscriber, aliUnionRepository.checkUnionAuth(userGendar, getCookie(), getTbToken()));
    }

    public void loadPubContext(DisposableObserver<AliUnionPubContextEntity> subscriber) {
        // Builds the request at once and hands it, with the observer, to the inherited execute.
        execute(subscriber, buildPubContext());
    }

    /**
     * Nothing is subscribed here; the user-agent, cookie and token are fixed when this method is
     * called, not when the observable is subscribed.
     */
    public Observable<AliUnionPubContextEntity> buildPubContext() {
        return aliUnionRepository.getUnionPubContext(getUserAgent(), getCookie(), getTbToken());
    }
}
