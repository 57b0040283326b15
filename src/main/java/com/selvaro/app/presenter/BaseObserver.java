/*
 * Observer base that reduces every error to a code and a message. ApiException keeps its own code
 * and message; any other error is logged and becomes code 0 with a fixed network-failure message.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.data.exception.ApiException;

public abstract class BaseObserver<T> extends io.reactivex.observers.DisposableObserver<T> {
    @Override
    public void onNext(T stringWikiResponse) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Final, so subclasses handle errors by overriding onError(int, String).
     */
    @Override
    public final void onError(Throwable e) {
        if(e instanceof  ApiException){
            onError(((ApiException)e).getCode() , e.getMessage());
        }else{
            com.orhanobut.logger.Logger.e(e, "");
            onError(0 , "你的网络不给力");
        }
    }

    public void onError(int code , String message){
        com.orhanobut.logger.Logger.e("code:" + code + " || message:" + message);
    }
}
