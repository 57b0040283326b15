/*
 * Declares callbacks for a success message, an error code with message, a pid count, a nick with
 * member id, and token liveness.
 */
package com.selvaro.app.tkgj.view.contract;

public interface AuthCallbackView {

    void onSuccess(String msg);

    void onError(int code, String msg);

    void getPidCount(int count);

    void getAlimamaNickAndMemeberId(String nick, String memeberId);

    //token 是否存活
    void tokenAlive(boolean alive);
}
