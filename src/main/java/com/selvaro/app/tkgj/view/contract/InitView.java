/*
 * Adds to BaseView an InitEntity callback and a no-argument start callback.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.InitEntity;

public interface InitView extends BaseView {

    void showInit (InitEntity initEntity);

    void onInitStart();

}
