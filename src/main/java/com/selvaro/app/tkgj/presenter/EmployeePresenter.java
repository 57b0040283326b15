/*
 * Routes employee list and record actions to EmployeeUseCase and their results to EmployeeView.
 * Each public action first shows loading, then passes a fresh observer to one use-case call.
 * Paired methods (load/refresh, the two addEmployee and the two updateEmployee overloads,
 * delete/remove) differ only in which use-case method they call and share one observer type per
 * result. setView must come before any action, since every path calls view without a null check.
 * detach disposes the use case before dropping the view.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;

import com.selvaro.app.entity.DelAndUpdateEmployeeEntity;
import com.selvaro.app.entity.EmployeeInfoEntity;
import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.EmployeeUseCase;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.EmployeeView;

import javax.inject.Inject;

@PerActivity
public class EmployeePresenter implements BasePresenter {

  /**
   * Filled by EmployeePresenterMembersInjector after construction, so it is still null inside the
   * constructor.
   */
  @Inject
  EmployeeUseCase useCase;

  private EmployeeView view;

  @Inject
  public EmployeePresenter(Context context) {

  }

  /**
   * EmployeeInfoObserver renders the entity and hides loading only when the stream completes.
   */
  public void loadEmployeeInfo(String authToken, int employeeId, String key) {
    view.showLoading();
    useCase.loadEmployee(authToken, employeeId, key, new EmployeeInfoObserver());
  }

  /**
   * Same request as loadEmployeeInfo, but the result goes to renderEmployeeMoreInfo.
   */
  public void loadEmployeeMoreInfo(String authToken, int employeeId, String key) {
    view.showLoading();
    useCase.loadEmployee(authToken, employeeId, key, new EmployeeMoreInfoObserver());
  }

  /**
   * This overload passes key, record id and openId to saveEmployee. The four-argument overload
   * uses addEmployeeField instead. Both report through addEmployeeResult.
   */
  public void addEmployee(String token, String key, String name, int recordId, String title, String openId) {
    view.showLoading();
    useCase.saveEmployee(token, key, name, recordId, title, openId, new AddEmployeeObserver());
  }

  public void loadEmployeeItem(int userId) {
    view.showLoading();
    useCase.loadEmployeeItem(userId, new EmployeeItemObserver());
  }

  /**
   * The view gets back the user id carried in the response entity.
   */
  public void updateEmployee(int id, String token, String key, int recordId, String title) {
    view.showLoading();
    useCase.updateEmployee(id, token, key, recordId, title, new UpdateEmployeeObserver());
  }

  public void deleteEmployee(int userId) {
    view.showLoading();
    useCase.deleteEmployee(userId, new DeleteEmployeeObserver());
  }

  /**
   * Calls replaceEmployee rather than loadEmployee but renders through the same observer as
   * loadEmployeeInfo.
   */
  public void refreshEmployeeInfo(String authToken, int employeeId, String key) {
    view.showLoading();
    useCase.replaceEmployee(authToken, employeeId, key, new EmployeeInfoObserver());
  }

  public void refreshEmployeeMoreInfo(String authToken, int employeeId, String key) {
    view.showLoading();
    useCase.replaceEmployee(authToken, employeeId, key, new EmployeeMoreInfoObserver());
  }

  public void addEmployee(String authToken, String name, String title, String openId) {
    view.showLoading();
    useCase.addEmployeeField(authToken, name, title, openId, new AddEmployeeObserver());
  }

  /**
   * Shares UpdateEmployeeObserver with the five-argument updateEmployee, so both report through
   * updateEmployeeResult.
   */
  public void updateEmployee(int employeeId, String authToken, String name, String title) {
    view.showLoading();
    useCase.updateEmployeeField(employeeId, authToken, name, title, new UpdateEmployeeObserver());
  }

  /**
   * Reports through the same deleteEmployeeResult callback as deleteEmployee.
   */
  public void removeEmployee(int id) {
    view.showLoading();
    useCase.removeEmployee(id, new DeleteEmployeeObserver());
  }

  @Override
  public void detach() {
    useCase.dispose();
    view = null;
  }

  /**
   * Must be called again after detach before any new action, because every action starts with
   * view.showLoading.
   */
  public void setView(EmployeeView view) {
    this.view = view;
  }


  /**
   * Renders each value and hides loading only in onComplete. An error hides loading and shows the
   * message.
   */
  private class EmployeeInfoObserver extends BaseObserver<EmployeeInfoEntity> {

    @Override
    public void onNext(EmployeeInfoEntity value) {
      handleEmployeeInfo(value);
    }

    public void handleEmployeeInfo(EmployeeInfoEntity entity) {
      super.onNext(entity);
      view.renderEmployeeInfo(entity);
    }

    @Override
    public void onComplete() {
      view.hideLoading();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.hideLoading();
      view.showError(code, message);
    }
  }

  /**
   * Mirrors EmployeeInfoObserver but renders into renderEmployeeMoreInfo.
   */
  private class EmployeeMoreInfoObserver extends BaseObserver<EmployeeInfoEntity> {

    @Override
    public void onNext(EmployeeInfoEntity value) {
      handleMoreInfo(value);
    }

    public void handleMoreInfo(EmployeeInfoEntity entity) {
      super.onNext(entity);
      view.renderEmployeeMoreInfo(entity);
    }

    @Override
    public void onComplete() {
      view.hideLoading();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.hideLoading();
      view.showError(code, message);
    }
  }

  /**
   * onNext ignores the value and reports success with an empty message. onError reports failure
   * with the message through the same callback. hideLoading runs only from onComplete.
   */
  private class AddEmployeeObserver extends BaseObserver<Object> {

    @Override
    public void onNext(Object value) {
      super.onNext(value);
      view.addEmployeeResult(true, "");
    }

    @Override
    public void onComplete() {
      view.hideLoading();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.addEmployeeResult(false, message);
    }
  }

  /**
   * Passes each item to view.updateEmployee. Loading is hidden on completion or on error.
   */
  private class EmployeeItemObserver extends BaseObserver<EmployeeItemEntity> {

    @Override
    public void onNext(EmployeeItemEntity value) {
      handleEmployeeItem(value);
    }

    public void handleEmployeeItem(EmployeeItemEntity entity) {
      super.onNext(entity);
      view.updateEmployee(entity);
    }

    @Override
    public void onComplete() {
      view.hideLoading();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.hideLoading();
      view.showError(code, message);
    }
  }

  /**
   * A success reports the user id from the response entity; a failure reports 0 as the id along
   * with the message.
   */
  private class UpdateEmployeeObserver extends BaseObserver<DelAndUpdateEmployeeEntity> {

    @Override
    public void onNext(DelAndUpdateEmployeeEntity value) {
      handleUpdateResult(value);
    }

    public void handleUpdateResult(DelAndUpdateEmployeeEntity entity) {
      super.onNext(entity);
      view.updateEmployeeResult(true, "", entity.getUserId());
    }

    @Override
    public void onComplete() {
      view.hideLoading();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.updateEmployeeResult(false, message, 0);
    }
  }

  /**
   * Same shape as the update observer: the user id from the entity on success, and 0 with the
   * error message on failure.
   */
  private class DeleteEmployeeObserver extends BaseObserver<DelAndUpdateEmployeeEntity> {

    @Override
    public void onNext(DelAndUpdateEmployeeEntity value) {
      handleDeleteResult(value);
    }

    public void handleDeleteResult(DelAndUpdateEmployeeEntity entity) {
      super.onNext(entity);
      view.deleteEmployeeResult(true, "", entity.getUserId());
    }

    @Override
    public void onComplete() {
      view.hideLoading();
    }

    @Override
    public void onError(int code, String message) {
      super.onError(code, message);
      view.deleteEmployeeResult(false, message, 0);
    }
  }
}
