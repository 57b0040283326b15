/*
 * Adds to BaseView one callback that receives an InitEntity for the splash.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.InitEntity;

public interface SplashView extends BaseView {
    void renderSplashModel(InitEntity initEntity);
}
