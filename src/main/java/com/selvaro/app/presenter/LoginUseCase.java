/*
 * Runs one of two authentication requests on LoginApi, chosen by the isPasswordLogin flag in
 * LoginParams. It can also store a returned LoginInfoEntity through the same repository.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.LoginApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.LoginInfoEntity;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class LoginUseCase extends BaseUseCase2<LoginInfoEntity, LoginUseCase.LoginParams> {

    private final LoginApi loginRepository;

    public static final class LoginParams {
        private String username;
        private String password;
        private boolean isPasswordLogin;
        private String phone;
        private String token;
        private String code;

        /**
         * Sets the flag, phone, code and token from the arguments; username and password stay
         * null.
         */
        public LoginParams(boolean isPasswordLogin, String phone, String code, String token) {
            this.isPasswordLogin = isPasswordLogin;
            this.phone = phone;
            this.token = token;
            this.code = code;
        }

        /**
         * This form always leaves isPasswordLogin false, so buildObservable sends username,
         * password and token to login2.
         */
        public LoginParams(String username, String password, String token) {
            this.username = username;
            this.password = password;
            this.isPasswordLogin = false;
            this.token = token;
        }
    }

    @Inject
    LoginUseCase(LoginApi loginRepository, WorkExecutor remoteSource, SchedulerProvider localSource) {
        super(remoteSource, localSource);
        this.loginRepository = loginRepository;
    }


    @Override
    io.reactivex.Observable<LoginInfoEntity> buildObservable(LoginParams params) {
        // When the flag is true this calls register with phone, code and token. When it is false
        // it calls login2 with username, password and token.
        return params.isPasswordLogin ? loginRepository.register(params.phone, params.code, params.token) : loginRepository.login2(params.username, params.password, params.token);
    }

    public void saveLogin(LoginInfoEntity loginInfoEntity) {
        if (loginInfoEntity == null) return;
        // Subscribed with no observer and not added to disposables, so dispose does not cancel it
        // and its result is dropped. A null entity returns early without calling the repository.
        loginRepository.saveLoginInfo(loginInfoEntity).subscribe();
    }
}
