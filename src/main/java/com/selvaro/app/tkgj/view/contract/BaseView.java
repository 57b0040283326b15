/*
 * Loading, error and retry callbacks shared by most view contracts in this package.
 */
package com.selvaro.app.tkgj.view.contract;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(int code,String message);

    void showRetry();
}
