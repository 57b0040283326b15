/*
 * Retrofit form POSTs for two parallel groups of accounts. The 2/agent endpoints list, add, update
 * and delete records that carry a rate field. The 2/Staff endpoints do the same without rate.
 * Fetching one record for editing goes to 2/Partner/edit or 2/Staff/edit with an int userId. The
 * list calls page through wp, page and keyword.
 */
package com.selvaro.app.data.network;

import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmployeeService {
    @FormUrlEncoded
    @POST("2/agent/index")
    Observable<ResponseBody<EmployeeInfoEntity>> getPartnerList(@Field("wp") String wp, @Field("page") int page, @Field("keyword") String keyWord);

    @FormUrlEncoded
    @POST("2/agent/add")
    Observable<ResponseEmptyBody> addPartner(@Field("name") String pAccountName, @Field("password") String pAccountPhone, @Field("pid") String pSkipPhone, @Field("rate") int proportion, @Field("remark") String remark, @Field("pidName") String selfName);

    @FormUrlEncoded
    @POST("2/Partner/edit")
    Observable<ResponseBody<EmployeeItemEntity>> getOnePartner(@Field("userId") int pid);

    /**
     * The update calls send the same fields as the add calls, without name and with userId added.
     * updateStaff and addStaff send no rate.
     */
    @FormUrlEncoded
    @POST("2/agent/update")
    Observable<ResponseBody<DelAndUpdateEmployeeEntity>> updatePartner(@Field("userId") int pid, @Field("password") String sAccountPhone, @Field("pid") String sSkipPhone, @Field("rate") int proportion, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("2/agent/del")
    Observable<ResponseBody<DelAndUpdateEmployeeEntity>> deletePartner(@Field("userId") int pid);


    @FormUrlEncoded
    @POST("2/Staff/index")
    Observable<ResponseBody<EmployeeInfoEntity>> getStaff(@Field("wp") String wp, @Field("page") int page, @Field("keyword") String keyWord);

    @FormUrlEncoded
    @POST("2/Staff/add")
    Observable<ResponseEmptyBody> addStaff(@Field("name") String pAccountName, @Field("password") String pAccountPhone, @Field("pid") String pSkipPhone, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("2/Staff/edit")
    Observable<ResponseBody<EmployeeItemEntity>> getOneStaff(@Field("userId") int pid);

    @FormUrlEncoded
    @POST("2/Staff/update")
    Observable<ResponseBody<DelAndUpdateEmployeeEntity>> updateStaff(@Field("userId") int pid, @Field("password") String sAccountPhone, @Field("pid") String sSkipPhone, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("2/Staff/del")
    Observable<ResponseBody<DelAndUpdateEmployeeEntity>> deleteStaff(@Field("userId") int pid);

}
