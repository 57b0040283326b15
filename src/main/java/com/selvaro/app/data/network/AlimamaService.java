/*
 * Declares Retrofit calls to an external site. Every annotation carries an absolute URL, so
 * Retrofit ignores the configured base URL for all of them. Most calls return
 * Observable<AlimamaResult<T>>. getItemInfo returns its entity unwrapped, createGuide returns an
 * AlimamaEmptyResult, and getUnionPidListSyc returns a Call that the caller must execute or
 * enqueue itself. Many calls need a _tb_token_ argument, which the caller must pass in each time
 * because the interface holds no state.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.AliAdZoneCreateEntity;
import com.selvaro.app.entity.AliAuctionCodeEntity;
import com.selvaro.app.entity.AliCampaignEntity;
import com.selvaro.app.entity.AliCommonCampaignEntity;
import com.selvaro.app.entity.AliGuideListEntity;
import com.selvaro.app.entity.AliSearchInfoEntity;
import com.selvaro.app.entity.AliUnionPubContextEntity;
import com.selvaro.app.entity.AliWdetailInfoEntity;
import com.selvaro.app.entity.AliZoneEntity;
import com.selvaro.app.entity.AlimamaEmptyResult;
import com.selvaro.app.entity.AlimamaResult;
import com.selvaro.app.entity.UnionPidEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AlimamaService {
    //获得当前登陆者pid列表
    @GET("http://pub.alimama.com/common/adzone/adzoneManage.json")
    Observable<AlimamaResult<UnionPidEntity>> getUnionPidList(
            @Query("tab") long tab,
            @Query("_tb_token_") String _tb_token_,
            @Query("toPage") long toPage,
            @Query("perPageSize") long perPageSize,
            @Query("gcid") long gcid,
            @Query("_input_charset") String _input_charset);

    //获得当前登陆者pid列表(同步调用)
    @GET("http://pub.alimama.com/common/adzone/adzoneManage.json")
    Call<AlimamaResult<UnionPidEntity>> getUnionPidListSyc(
            @Query("tab") long tab,
            @Query("_tb_token_") String _tb_token_,
            @Query("toPage") long toPage,
            @Query("perPageSize") long perPageSize,
            @Query("gcid") long gcid,
            @Query("_input_charset") String _input_charset);


    /**
     * Takes no arguments and, unlike most calls in this interface, sends no _tb_token_ parameter.
     */
    @GET("http://pub.alimama.com/common/getUnionPubContextInfo.json")
    Observable<AlimamaResult<AliUnionPubContextEntity>> getUnionPubContextInfo();

    //创建淘宝推广位
    @FormUrlEncoded
    @POST("http://pub.alimama.com/common/adzone/selfAdzoneCreate.json")
    Observable<AlimamaResult<AliAdZoneCreateEntity>> createAdZone(
            @Field("tag") String tag,
            @Field("gcid") String gcid,
            @Field("siteid") String siteid,
            @Field("selectact") String selectact,
            @Field("newadzonename") String newadzonename,
            @Field("_tb_token_") String _tb_token_);

    //创建导购
    @FormUrlEncoded
    @POST("http://pub.alimama.com/common/site/generalize/guideAdd.json")
    Observable<AlimamaEmptyResult> createGuide(
            @Field("name")String name,
            @Field("categoryId")String categoryId,
            @Field("account1")String account1,
            @Field("_tb_token_") String _tb_token_);


    //获得当前登陆者所有可以用的pid
    @GET("http://pub.alimama.com/common/adzone/newSelfAdzone2.json?tag=29")
    Observable<AlimamaResult<AliZoneEntity>> getAllAdZone();

    //获取推广代码
    @GET("http://pub.alimama.com/common/code/getAuctionCode.json?scenes=1&channel=tk_qqhd")
    Observable<AlimamaResult<AliAuctionCodeEntity>> getAuctionDx(
            @Query("auctionid") String auctionid,
            @Query("siteid") String siteid,
            @Query("adzoneid") String adzoneid,
            @Query("t") long t,
            @Query("pvid") String pvid,
            @Query("_tb_token_") String token);

    //获取推广代码
    @GET("http://pub.alimama.com/common/code/getAuctionCode.json?scenes=3&channel=tk_qqhd")
    Observable<AlimamaResult<AliAuctionCodeEntity>> getAuctionQq(
            @Query("auctionid") String auctionid,
            @Query("siteid") String siteid,
            @Query("adzoneid") String adzoneid,
            @Query("t") long t,
            @Query("pvid") String pvid,
            @Query("_tb_token_") String token);




    //获取宝贝详情
    @GET("http://hws.m.taobao.com/cache/wdetail/5.0")
    Observable<AliWdetailInfoEntity> getItemInfo(@Query("id") String url);



    //以宝贝链接获取通用招商活动
    @GET("http://pub.alimama.com/pubauc/getCommonCampaignByItemId.json")
    Observable<AlimamaResult<List<AliCommonCampaignEntity>>> getCommonCampaignByItemId(
            @Query("url") String url);


    //获取导购列表
    @GET("http://pub.alimama.com/common/site/generalize/guideList.json?&pvid=&_input_charset=utf-8")
    Observable<AlimamaResult<AliGuideListEntity>> getGuideList(@Query("t") long t, @Query("_tb_token_") String token);


    //搜索宝贝
    @GET("http://pub.alimama.com/items/search.json?perPageSize=1")
    Observable<AlimamaResult<AliSearchInfoEntity>> searchItem(@Query("q") String url);

    //参加招商
    @FormUrlEncoded
    @POST("http://pub.alimama.com/pubauc/applyForCommonCampaign.json")
    Observable<AlimamaResult<AliCampaignEntity>> applyCampaigns(@Field("campId") int campId, @Field("keeperid") int keeperid, @Field("applyreason") String applyreason,
                                                       @Field("t") long t, @Field("pvid") String pvid, @Field("_tb_token_") String _tb_token_);
    //获取自己的招商活动
    @GET("http://pub.alimama.com/campaign/joinedCampaigns.json")
    Observable<AlimamaResult<AliCampaignEntity>> joinedCampaigns(@Query("toPage")int toPage,@Query("perPageSize")int perPageSize,@Query("t") long t,@Query("pvid") String pvid,@Query("_input_charset")String _input_charset,@Query("_tb_token_")String _tb_token_);

}
