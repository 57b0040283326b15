/*
 * Drives login for a LoginView by running LoginUseCase with LoginParams. The params carry either
 * phone number and code, or raw and encrypted data for a silent login, plus a push client id
 * resolved once in the constructor. One shared observer type handles both paths: it saves the
 * result and renders it, or resets the code input and shows the error. setView must come before
 * login, which touches the view at once; detach clears the view and disposes the use case.
 */
package com.selvaro.app.tkgj.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.LoginUseCase;
import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.contract.LoginView;

import javax.inject.Inject;

@PerActivity
public class LoginPresenter implements BasePresenter {

    private final LoginUseCase userRepository;
    private LoginView view;
    /**
     * Fixed at construction, so every request from this presenter reuses it even if the push SDK
     * assigns an id later.
     */
    private String clientId;

    @Inject
    LoginPresenter(LoginUseCase sessionRepository, Context context) {
        this.userRepository = sessionRepository;
        clientId = PushManager.getInstance().getClientid(context);
        // The push SDK may not have a client id yet; use the stored one instead.
        if (TextUtils.isEmpty(clientId)) clientId = PrefsUtils.getString2(context,"ClientId","");
    }

    public void login(String phoneNum, String authCode) {
        // Throws NullPointerException if setView has not been called yet.
        view.showLoading();
        LoginUseCase.LoginParams loginParams = new LoginUseCase.LoginParams(phoneNum, authCode, clientId);
        userRepository.execute(new LoginObserver(),loginParams);
    }

    public void loginSilently(String rawData, String encryptedData) {
        // Unlike login, this path shows no loading indicator but still hides it on completion or
        // error through LoginObserver.
        LoginUseCase.LoginParams loginParams = new LoginUseCase.LoginParams(true,rawData,encryptedData, clientId);
        userRepository.execute(new LoginObserver(),loginParams);
    }

    @Override
    public void detach() {
        this.view = null;
        userRepository.dispose();
    }

    public void setView(LoginView view) {
        this.view = view;
    }

    private class LoginObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleLoginInfo((LoginInfoEntity) o);
        }

        /**
         * Passes the entity to BaseObserver, then saves it through the use case before the view
         * renders it.
         */
        public void handleLoginInfo(LoginInfoEntity loginInfo) {
            super.onNext(loginInfo);
            userRepository.saveLogin(loginInfo);
            view.renderLoginInfo(loginInfo);
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }

        @Override
        public void onError(int code,String message) {
            // Hides loading, resets the phone code input and then reports the code and message to
            // the view.
            super.onError(code,message);
            view.hideLoading();
            view.restNumCode();
            view.showError(code,message);
        }
    }
}
