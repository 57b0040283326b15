/*
 * Adds to BaseView one callback that receives a HomeEntity to show.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.HomeEntity;

public interface HomeView extends BaseView {

    void showHome (HomeEntity init);

}
