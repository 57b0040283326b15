/*
 * Adds to BaseView a LoginInfoEntity render callback and a no-argument restNumCode.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.LoginInfoEntity;

public interface LoginView extends BaseView {

    void renderLoginInfo(LoginInfoEntity loginInfoEntity);

    void restNumCode();
}
