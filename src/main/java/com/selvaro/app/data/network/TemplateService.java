package com.selvaro.app.data.network;

import com.selvaro.app.entity.BaseLinkEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.TemplateEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit 分享:模板 网络访问接口
 */

public interface TemplateService {

    //保存分享模板
    @GET("2/template/save")
    Observable<ResponseBody<BaseLinkEntity>> saveTemplate(@Query("id") int id, @Query("name") String name, @Query("pid") String pid, @Query("def") int def);

    //获取分享模板列表
    @GET("2/template/index")
    Observable<ResponseBody<TemplateEntity>> getTemplateList(@Query("wp") String wp);

    //删除模板
    @GET("2/template/del")
    Observable<ResponseBody<Object>> delTemplate(@Query("id") int id);

}
