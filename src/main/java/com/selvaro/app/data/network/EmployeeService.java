package com.selvaro.app.data.network;

import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.h;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmployeeService {
    @FormUrlEncoded
    @POST("2/agent/index")
    h<ResponseBody<EmployeeInfoEntity>> getPartnerList(@Field("wp") String wp, @Field("page") int page, @Field("keyword") String keyWord);

    @FormUrlEncoded
    @POST("2/agent/add")
    h<ResponseEmptyBody> addPartner(@Field("name") String pAccountName, @Field("password") String pAccountPhone, @Field("pid") String pSkipPhone, @Field("rate") int proportion, @Field("remark") String remark, @Field("pidName") String selfName);

    @FormUrlEncoded
    @POST("2/Partner/edit")
    h<ResponseBody<EmployeeItemEntity>> getOnePartner(@Field("userId") int pid);

    @FormUrlEncoded
    @POST("2/agent/update")
    h<ResponseBody<DelAndUpdateEmployeeEntity>> updatePartner(@Field("userId") int pid, @Field("password") String sAccountPhone, @Field("pid") String sSkipPhone, @Field("rate") int proportion, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("2/agent/del")
    h<ResponseBody<DelAndUpdateEmployeeEntity>> deletePartner(@Field("userId") int pid);


    @FormUrlEncoded
    @POST("2/Staff/index")
    h<ResponseBody<EmployeeInfoEntity>> getStaff(@Field("wp") String wp, @Field("page") int page, @Field("keyword") String keyWord);

    @FormUrlEncoded
    @POST("2/Staff/add")
    h<ResponseEmptyBody> addStaff(@Field("name") String pAccountName, @Field("password") String pAccountPhone, @Field("pid") String pSkipPhone, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("2/Staff/edit")
    h<ResponseBody<EmployeeItemEntity>> getOneStaff(@Field("userId") int pid);

    @FormUrlEncoded
    @POST("2/Staff/update")
    h<ResponseBody<DelAndUpdateEmployeeEntity>> updateStaff(@Field("userId") int pid, @Field("password") String sAccountPhone, @Field("pid") String sSkipPhone, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("2/Staff/del")
    h<ResponseBody<DelAndUpdateEmployeeEntity>> deleteStaff(@Field("userId") int pid);

}
