/*
 * Groups employee operations on an EmployeeApi repository: fetching employee info by account or by
 * key, adding, binding, updating, renaming, deleting and removing employees, and fetching an
 * employee's item. Each operation has a method that returns the repository observable without
 * subscribing. A companion method passes that observable with the caller's observer to the
 * inherited execute. The repository arrives by field injection after the constructor, so every
 * method needs the members injector to have run first.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.EmployeeApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class EmployeeUseCase extends BaseUseCase {

    /**
     * Set by this package's members injector; it is null between construction and injection.
     */
    @Inject
    EmployeeApi employeeRepository;

    @Inject
    EmployeeUseCase(WorkExecutor remoteSource, SchedulerProvider localSource) {
        super(remoteSource, localSource);
    }

    public void loadEmployee(String accountSn, int withbook, String nickname, io.reactivex.observers.DisposableObserver<EmployeeInfoEntity> observer) {
        execute(observer, employeeObservable(accountSn, withbook, nickname));
    }

    /**
     * The parameters go to getEmployeeInfo in the order they arrive; withbook is an int passed as
     * is.
     */
    public io.reactivex.Observable<EmployeeInfoEntity> employeeObservable(String accountSn, int withbook, String nickname) {
        return employeeRepository.getEmployeeInfo(accountSn, withbook, nickname);
    }

    /**
     * Takes six values plus the observer and forwards them, order unchanged, to addEmployee
     * through saveEmployeeObservable.
     */
    public void saveEmployee(String accountSn,
                             String pidSn,
                             String name,
                             int employeeSn,
                             String accountNickname,
                             String extKey,
                             io.reactivex.observers.DisposableObserver<Object> observer) {
        execute(observer, saveEmployeeObservable(accountSn, pidSn, name, employeeSn, accountNickname, extKey));
    }

    public io.reactivex.Observable<Object> saveEmployeeObservable(String accountSn,
                                                         String pidSn,
                                                         String name,
                                                         int employeeSn,
                                                         String accountNickname,
                                                         String extKey) {
        return employeeRepository.addEmployee(accountSn, pidSn, name, employeeSn, accountNickname, extKey);
    }

    public void loadEmployeeItem(int employeeSn, io.reactivex.observers.DisposableObserver<EmployeeItemEntity> observer) {
        execute(observer, employeeItemObservable(employeeSn));
    }

    /**
     * Returns the getEmployeeItem observable for one employee number. Nothing is subscribed until
     * the caller or execute does so.
     */
    public io.reactivex.Observable<EmployeeItemEntity> employeeItemObservable(int employeeSn) {
        return employeeRepository.getEmployeeItem(employeeSn);
    }

    /**
     * Updates go through updateEmployee; the result type is shared with delete, rename and remove.
     */
    public void updateEmployee(int employeeSn,
                               String accountNickname,
                               String account,
                               int containBook,
                               String remark,
                               io.reactivex.observers.DisposableObserver<DelAndUpdateEmployeeEntity> observer) {
        execute(observer, updateEmployeeObservable(employeeSn, accountNickname, account, containBook, remark));
    }

    public io.reactivex.Observable<DelAndUpdateEmployeeEntity> updateEmployeeObservable(int employeeSn, String accountNickname, String account, int containBook, String remark) {
        return employeeRepository.updateEmployee(employeeSn, accountNickname, account, containBook, remark);
    }

    /**
     * The id here is named distributionGuideId and goes to deleteEmployee as the only argument.
     * removeEmployee below is a separate repository call keyed by employeeSn.
     */
    public void deleteEmployee(int distributionGuideId, io.reactivex.observers.DisposableObserver<DelAndUpdateEmployeeEntity> observer) {
        execute(observer, deleteEmployeeObservable(distributionGuideId));
    }

    public io.reactivex.Observable<DelAndUpdateEmployeeEntity> deleteEmployeeObservable(int distributionGuideId) {
        return employeeRepository.deleteEmployee(distributionGuideId);
    }

    /**
     * The first argument is named adzoneid here and oauthAccountSn in the observable method, and
     * it reaches getEmployeeInfoByKey as the key. The result type matches loadEmployee.
     */
    public void replaceEmployee(String adzoneid, int containBook, String nickname, io.reactivex.observers.DisposableObserver<EmployeeInfoEntity> observer) {
        execute(observer, replaceEmployeeObservable(adzoneid, containBook, nickname));
    }

    public io.reactivex.Observable<EmployeeInfoEntity> replaceEmployeeObservable(String oauthAccountSn, int containBook, String nickname) {
        return employeeRepository.getEmployeeInfoByKey(oauthAccountSn, containBook, nickname);
    }

    /**
     * Forwards to bindEmployee, not to the addEmployee used by saveEmployee, passing pidSn,
     * mediaSn, name and extKey in that order.
     */
    public void addEmployeeField(String pidSn, String mediaSn, String name, String extKey, io.reactivex.observers.DisposableObserver<Object> observer) {
        execute(observer, addEmployeeFieldObservable(pidSn, mediaSn, name, extKey));
    }

    public io.reactivex.Observable<Object> addEmployeeFieldObservable(String pidSn,
                                                             String mediaSn,
                                                             String name,
                                                             String extKey) {
        return employeeRepository.bindEmployee(pidSn, mediaSn, name, extKey);
    }

    /**
     * Renaming goes through updateEmployeeName with the employee number and the two account
     * strings, separate from the fuller updateEmployee call.
     */
    public void updateEmployeeField(int employeeSn,
                                    String alimama_account_nickname, String alimama_account, String name,
                                    io.reactivex.observers.DisposableObserver<DelAndUpdateEmployeeEntity> observer) {
        execute(observer, updateEmployeeFieldObservable(employeeSn, alimama_account_nickname, alimama_account, name));
    }

    public io.reactivex.Observable<DelAndUpdateEmployeeEntity> updateEmployeeFieldObservable(int employeeSn,
                                                                                    String alimama_account_nickname,
                                                                                    String alimama_account,
                                                                                    String name) {
        return employeeRepository.updateEmployeeName(employeeSn, alimama_account_nickname, alimama_account, name);
    }

    /**
     * Calls removeEmployee keyed by employeeSn, a different repository call from deleteEmployee.
     */
    public void removeEmployee(int employeeSn, io.reactivex.observers.DisposableObserver<DelAndUpdateEmployeeEntity> observer) {
        execute(observer, removeEmployeeObservable(employeeSn));
    }

    public io.reactivex.Observable<DelAndUpdateEmployeeEntity> removeEmployeeObservable(int employeeSn) {
        return employeeRepository.removeEmployee(employeeSn);
    }
}
