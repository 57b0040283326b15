/*
 * Implements EmployeeApi by forwarding each call to the matching EmployeeService endpoint.
 * getEmployeeInfo, addEmployee, getEmployeeItem, updateEmployee and deleteEmployee use the 2/agent
 * and 2/Partner paths, and the other four use 2/Staff. Each method builds the service from the
 * injected Retrofit and maps the wrapped response, so callers receive the entity itself, or an
 * Object for the two add calls. The retrofit and daoSession fields are assigned by
 * EmployeeRemoteDataSourceMembersInjector after construction, so no method may run before
 * injection.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.EmployeeService;
import com.selvaro.app.api.EmployeeApi;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class EmployeeRemoteDataSource implements EmployeeApi {
    /**
     * Package-private so the members injector in this package can assign it directly. Making it
     * private would break that assignment.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    DaoSession daoSession;

    /**
     * This constructor does nothing. EmployeeRemoteDataSourceFactory calls it and then injects the
     * fields.
     */
    @Inject
    EmployeeRemoteDataSource() {

    }


    @Override
    public Observable<EmployeeInfoEntity> getEmployeeInfo(String wp, int page, String keyWord) {
        // retrofit.create builds a new service proxy on every call. The request is only sent when
        // the returned Observable is subscribed.
        return retrofit.create(EmployeeService.class).getPartnerList(wp, page, keyWord)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<Object> addEmployee(String pAccountName, String pAccountPhone, String pSkipPhone, int proportion, String remark, String selfName) {
        // emptyResponseTransformer maps the ResponseEmptyBody to an Object, which is why both add
        // methods return Observable<Object>.
        return retrofit.create(EmployeeService.class).addPartner(pAccountName, pAccountPhone, pSkipPhone, proportion, remark, selfName)
                .map(ResultTransformers.emptyResponseTransformer());
    }

    @Override
    public Observable<EmployeeItemEntity> getEmployeeItem(int userId) {
        return retrofit.create(EmployeeService.class).getOnePartner(userId)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<DelAndUpdateEmployeeEntity> updateEmployee(int userId, String sAccountPhone, String sSkipPhone, int proportion, String remark) {
        return retrofit.create(EmployeeService.class).updatePartner(userId, sAccountPhone, sSkipPhone, proportion, remark)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<DelAndUpdateEmployeeEntity> deleteEmployee(int userId) {
        return retrofit.create(EmployeeService.class).deletePartner(userId)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<EmployeeInfoEntity> getEmployeeInfoByKey(String wp, int page, String keyWord){
        return retrofit.create(EmployeeService.class).getStaff(wp,page,keyWord)
                .map(ResultTransformers.responseBodyTransformer());
    }

    @Override
    public Observable<Object> bindEmployee(String pAccountName, String pAccountPhone, String pSkipPhone, String remark){
        return retrofit.create(EmployeeService.class).addStaff(pAccountName,pAccountPhone,pSkipPhone,remark)
                .map(ResultTransformers.emptyResponseTransformer());
    }
    @Override
    public Observable<DelAndUpdateEmployeeEntity> updateEmployeeName(int userId, String sAccountPhone, String sSkipPhone, String remark){
        return retrofit.create(EmployeeService.class).updateStaff(userId,sAccountPhone,sSkipPhone,remark)
                .map(ResultTransformers.responseBodyTransformer());
    }
    @Override
    public Observable<DelAndUpdateEmployeeEntity> removeEmployee(int userId){
        return retrofit.create(EmployeeService.class).deleteStaff(userId)
                .map(ResultTransformers.responseBodyTransformer());
    }

}
