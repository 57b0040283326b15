package com.selvaro.app.api;

import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;

import io.reactivex.h;

public interface EmployeeApi {
    h<EmployeeItemEntity> getEmployeeItem(int id);
    /**
     * Same as updateEmployeeName but with an added id. Both yield DelAndUpdateEmployeeEntity.
     */
    h<DelAndUpdateEmployeeEntity> updateEmployee(int role, String nick, String name, int id, String shopName);
    h<DelAndUpdateEmployeeEntity> updateEmployeeName(int role, String nick, String name, String shopName);
    /**
     * Has the same parameter list and result type as getEmployeeInfoByKey.
     */
    h<EmployeeInfoEntity> getEmployeeInfo(String platform, int roleFlag, String appKey);
    h<Object> bindEmployee(String nick, String name, String token, String appKey);
    h<Object> addEmployee(String option, String nick, String name, int approve, String appKey, String token);
    h<DelAndUpdateEmployeeEntity> deleteEmployee(int id);
    h<EmployeeInfoEntity> getEmployeeInfoByKey(String platform, int roleFlag, String appKey);
    h<DelAndUpdateEmployeeEntity> removeEmployee(int id);
}
