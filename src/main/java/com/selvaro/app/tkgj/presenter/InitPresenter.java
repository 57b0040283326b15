package com.selvaro.app.tkgj.presenter;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.InitUseCase;
import com.selvaro.app.presenter.LoginInfoUseCase;
import com.selvaro.app.entity.InitEntity;
import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.util.DomainWhitelist;
import com.selvaro.app.tkgj.view.contract.SplashView;

import javax.inject.Inject;

/**
 * Presenter for the splash screen: logs in first, then loads the init data.
 */
@PerActivity
public class InitPresenter implements BasePresenter {

    /**
     * Set through setView and setApplication. Both must be set before start, because the observers
     * use them without null checks.
     */
    private SplashView view;
    private AndroidApplication application;

    private final LoginInfoUseCase loginModel;
    private final InitUseCase initModel;

    @Inject
    public InitPresenter(InitUseCase initUseCase, LoginInfoUseCase loginUseCase) {
        this.loginModel = loginUseCase;
        this.initModel = initUseCase;
    }

    public void setApplication(AndroidApplication application) {
        this.application = application;
    }

    public void setView(@NonNull SplashView view) {
        this.view = view;
    }

    public void start() {
        loadLogin();
    }

    /*
     * 启动时先登录，再获取初始化数据
     */
    private void loadLogin() {
        // Login always runs first. Init follows from either the success path or the error path.
        loginModel.execute(new LoginObserver(), null);
    }

    @Override
    public void detach() {
        this.initModel.dispose();
        this.view = null;
    }

    /**
     * 登录订阅者
     */
    private class LoginObserver extends BaseObserver<LoginInfoEntity> {
        @Override
        public void onNext(LoginInfoEntity loginInfoEntity) {
            super.onNext(loginInfoEntity);
            Logger.d("LoginInfoObserver onNext:"+loginInfoEntity.toString());
            // The token is stored before the init request is made.
            application.setToken(loginInfoEntity.getSign());
            initModel.execute(new InitObserver(), null);
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            // A failed login still loads the init data, just without a new token.
            initModel.execute(new InitObserver(), null);
        }
    }

    /**
     * 初始化订阅者
     */
    private class InitObserver extends BaseObserver<InitEntity> {
        @Override
        public void onNext(InitEntity initModel) {
            handleInit(initModel);
        }

        public void handleInit(InitEntity initModel) {
            Logger.d(initModel.toString());
            // The splash is rendered before user and whitelist data are applied.
            view.renderSplashModel(initModel);
            if (initModel.getUserEntity() != null) {
                // Channel comes from the user's PID and user level from its role. Both keep their
                // previous values if no user is returned.
                application.setChannel(initModel.getUserEntity().getPid());
                application.setUserLevel(initModel.getUserEntity().getRole());
            }
            if (initModel.getConfigInfo() != null) {
                DomainWhitelist.addDomains(initModel.getConfigInfo().getWhiteDomains());
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Errors go straight to the view without passing through BaseObserver.
            view.showError(code, msg);
        }
    }
}
