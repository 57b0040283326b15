/*
 * Declares employee operations: lookup, deletion and removal by integer id, and updates by role,
 * nick, name and shop name. It also declares info queries by platform, role flag and appKey.
 * Update and delete results share DelAndUpdateEmployeeEntity.
 */
package com.selvaro.app.api;

import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;

import io.reactivex.Observable;

public interface EmployeeApi {
    Observable<EmployeeItemEntity> getEmployeeItem(int id);
    Observable<DelAndUpdateEmployeeEntity> updateEmployee(int role, String nick, String name, int id, String shopName);
    Observable<DelAndUpdateEmployeeEntity> updateEmployeeName(int role, String nick, String name, String shopName);
    Observable<EmployeeInfoEntity> getEmployeeInfo(String platform, int roleFlag, String appKey);
    Observable<Object> bindEmployee(String nick, String name, String token, String appKey);
    /**
     * approve is passed as an int, and both addEmployee and bindEmployee yield an untyped Object.
     */
    Observable<Object> addEmployee(String option, String nick, String name, int approve, String appKey, String token);
    Observable<DelAndUpdateEmployeeEntity> deleteEmployee(int id);
    Observable<EmployeeInfoEntity> getEmployeeInfoByKey(String platform, int roleFlag, String appKey);
    Observable<DelAndUpdateEmployeeEntity> removeEmployee(int id);
}
