/*
 * Declares the Retrofit endpoints under 2/union on the app's own server for listing, searching,
 * saving and deleting a member's accounts, and for reading, uploading and defaulting PIDs. Each
 * call is a form-encoded POST whose relative path resolves against the Retrofit base URL. Each
 * returns an RxJava Observable, so no request is sent until something subscribes.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.entity.DelAlimamaAccountEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;
import com.selvaro.app.entity.SetDefaultPidResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AlimamaAccountService {
    //刪除某个会员的蜂巢account
    @FormUrlEncoded
    @POST("2/union/del")
    Observable<ResponseBody<DelAlimamaAccountEntity>> deleteAlimamaAccount(
            @Field("memberId") String memberId);


    //获取某个会员的蜂巢列表
    @FormUrlEncoded
    @POST("2/union/list")
    Observable<ResponseBody<AlimamaAccountInfoEntity>> getAlimamaAccount(
            @Field("wp") String wp,
            @Field("page") int page);


    //获取会员的PID列表
    @FormUrlEncoded
    @POST("2/union/getPid")
    Observable<ResponseBody<AlimamaPidInfoEntity>> getPidList(
            @Field("wp") String wp,
            @Field("memberId") String memberId,
            @Field("keyword") String keyword);


    //搜索是否有相同的蜂巢账号是否已存在
    @FormUrlEncoded
    @POST("2/union/getAlimama")
    Observable<ResponseBody<AlimamaAccountInfoEntity>> searchAlimamaAccount(
            @Field("keyWord") String keyWord);


    //设置默认Pid
    @FormUrlEncoded
    @POST("2/union/setDefaultPid")
    Observable<ResponseBody<SetDefaultPidResult>> setDefaultPid(
            @Field("pid") String pid);


    //上传一个蜂巢账号Account
    @FormUrlEncoded
    @POST("2/union/save")
    Observable<ResponseEmptyBody> uploadAlimamaAccount(
            @Field("memberId") String memberId,
            @Field("accountName") String accountName);


    //上传某个PID列表
    @FormUrlEncoded
    @POST("2/union/uploadPid")
    Observable<ResponseEmptyBody> uploadPidList(
            @Field("memberId") String memberId,
            @Field("pidData") String pidData);

}
