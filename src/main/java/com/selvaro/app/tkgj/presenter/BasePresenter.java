/*
 * One-method contract that the login, main and search presenters implement to release view and use
 * cases.
 */
package com.selvaro.app.tkgj.presenter;

public interface BasePresenter {
    void detach();
}
