/*
 * Extends BaseView with callbacks that render employee info, either as a first load or as more of
 * it, and that report delete, update and add outcomes as a success flag plus a message string.
 * Delete and update outcomes also carry an int position, and updateEmployee receives a single
 * EmployeeItemEntity.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;

public interface EmployeeView extends BaseView{

    void renderEmployeeInfo(EmployeeInfoEntity employeeInfoEntity);

    void renderEmployeeMoreInfo(EmployeeInfoEntity employeeInfoEntity);

    void deleteEmployeeResult(boolean success,String result,int position);

    void updateEmployee(EmployeeItemEntity  mDeleteEmploynee);

    void updateEmployeeResult(boolean isSuccess ,String result,int position);

    void addEmployeeResult(boolean success,String result);

}
