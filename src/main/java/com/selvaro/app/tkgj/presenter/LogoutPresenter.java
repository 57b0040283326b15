package com.selvaro.app.tkgj.presenter;

import com.orhanobut.logger.Logger;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.LogoutUseCase;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.UserView;

import javax.inject.Inject;

/**
 * 登出
 */
@PerActivity
public class LogoutPresenter implements BasePresenter {

    @Inject
    LogoutUseCase logoutModel;
    private UserView view;

    @Inject
    LogoutPresenter() {
    }

    @Override
    public void detach() {
        this.view = null;
        this.logoutModel.dispose();
    }

    public void renderApplication(AndroidApplication application) {
        // Needs setView first. Shows the user currently held by the application.
        view.showUser(application.getUserEntity());
    }

    public void setView(UserView view) {
        this.view = view;
    }

    public void logout() {
        logoutModel.execute(new LogoutObserver(), null);
    }

    /**
     * 登出订阅者
     */
    private class LogoutObserver extends BaseObserver<Object> {
        @Override
        public void onComplete() {
            // The view moves on only once logout completes; onNext just logs.
            super.onComplete();
            view.onUserStart();
        }

        @Override
        public void onNext(Object list) {
            super.onNext(list);
            Logger.d("LogoutObserver onNext");
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            // On error, onUserStart is not called, so the view stays where it is.
            view.showError(code, msg);
        }
    }
}
