package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.EmployeeService;
import com.selvaro.app.api.EmployeeApi;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;

import io.reactivex.h;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class EmployeeRemoteDataSource implements EmployeeApi {
    @Inject
    Retrofit retrofit;

    @Inject
    DaoSession daoSession;

    @Inject
    EmployeeRemoteDataSource() {

    }


    @Override
    public h<EmployeeInfoEntity> getEmployeeInfo(String wp, int page, String keyWord) {
        return retrofit.create(EmployeeService.class).getPartnerList(wp, page, keyWord)
                .a(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public h<Object> addEmployee(String pAccountName, String pAccountPhone, String pSkipPhone, int proportion, String remark, String selfName) {
        return retrofit.create(EmployeeService.class).addPartner(pAccountName, pAccountPhone, pSkipPhone, proportion, remark, selfName)
                .a(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public h<EmployeeItemEntity> getEmployeeItem(int userId) {
        return retrofit.create(EmployeeService.class).getOnePartner(userId)
                .a(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public h<DelAndUpdateEmployeeEntity> updateEmployee(int userId, String sAccountPhone, String sSkipPhone, int proportion, String remark) {
        return retrofit.create(EmployeeService.class).updatePartner(userId, sAccountPhone, sSkipPhone, proportion, remark)
                .a(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public h<DelAndUpdateEmployeeEntity> deleteEmployee(int userId) {
        return retrofit.create(EmployeeService.class).deletePartner(userId)
                .a(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public h<EmployeeInfoEntity> getEmployeeInfoByKey(String wp, int page, String keyWord){
        return retrofit.create(EmployeeService.class).getStaff(wp,page,keyWord)
                .a(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public h<Object> bindEmployee(String pAccountName, String pAccountPhone, String pSkipPhone, String remark){
        return retrofit.create(EmployeeService.class).addStaff(pAccountName,pAccountPhone,pSkipPhone,remark)
                .a(ResultTransformers.emptyResponseTransformer());
    }
    @Override
    public h<DelAndUpdateEmployeeEntity> updateEmployeeName(int userId, String sAccountPhone, String sSkipPhone, String remark){
        return retrofit.create(EmployeeService.class).updateStaff(userId,sAccountPhone,sSkipPhone,remark)
                .a(ResultTransformers.responseBodyTransformer());
    }
    @Override
    public h<DelAndUpdateEmployeeEntity> removeEmployee(int userId){
        return retrofit.create(EmployeeService.class).deleteStaff(userId)
                .a(ResultTransformers.responseBodyTransformer());
    }

}
