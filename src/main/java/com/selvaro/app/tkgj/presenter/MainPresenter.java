/*
 * Runs app startup and logout work for an InitView. The session use case arrives through the
 * constructor, while the logout and init use cases are field-injected after construction, so
 * logout and init depend on that injection. init renders the InitEntity; logout logs its
 * emissions, reports errors and, on completion, tells the view to start init. detach disposes
 * whatever is present and clears the view.
 */
package com.selvaro.app.tkgj.presenter;

import com.orhanobut.logger.Logger;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.InitUseCase;
import com.selvaro.app.presenter.LoginInfoRefreshUseCase;
import com.selvaro.app.presenter.LogoutUseCase;
import com.selvaro.app.entity.InitEntity;
import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.view.contract.InitView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class MainPresenter implements BasePresenter{

    private Disposable disposable;
    private final LoginInfoRefreshUseCase sessionRepository;

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    LogoutUseCase logoutRepository ;
    @Inject
    InitUseCase initRepository ;

    private InitView view;

    @Inject
    MainPresenter(LoginInfoRefreshUseCase sessionRepository) {
        this.sessionRepository = sessionRepository;
    }


    /**
     * Disposes the use cases and any stored disposable, and drops the view so later
     * callbacks cannot reach it.
     */
    @Override
    public void detach() {
        if (disposable != null)
        {
            disposable.dispose();
        }
        this.view = null;
        sessionRepository.dispose();
        // Null-checked because field injection may not have happened, unlike the
        // constructor-supplied session use case.
        if (logoutRepository != null)
        {
            logoutRepository.dispose();
        }
        if (initRepository != null)
        {
            initRepository.dispose();
        }
    }

    public void setView(InitView view) {
        this.view = view;
    }

    public void logout()
    {
        logoutRepository.execute(new LogoutObserver(),null);
    }
    public void init()
    {
        initRepository.execute(new InitObserver(),null);
    }

    /**
     * Only onNext is overridden, so errors and completion go through BaseObserver's own handling
     * and never reach the view.
     */
    private class InitObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleInit((InitEntity) o);
        }

        public void handleInit(InitEntity initEntity) {
            super.onNext(initEntity);
            view.showInit(initEntity);
        }
    }

    private class LogoutObserver extends BaseObserver<Object>
    {
        @Override
        public void onComplete() {
            // Completion of logout, not its emitted values, is what tells the view to begin init.
            super.onComplete();
            view.onInitStart();
        }

        @Override
        public void onNext(Object v) {
            super.onNext(v);
            Logger.d("LogoutObserver onNext", new Object[0]);
        }

        @Override
        public void onError(int code, String message) {
            super.onError(code, message);
            view.showError(code, message);
        }
    }
}
