/*
 * Adds to BaseView a UserEntity callback and a no-argument start callback.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.UserEntity;

public interface UserView extends BaseView {

    void showUser(UserEntity initEntity);

    void onUserStart();

}
