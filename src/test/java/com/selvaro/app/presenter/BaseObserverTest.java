package com.selvaro.app.presenter;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private static String errorOf(Throwable failure) {
        final String[] seen = new String[1];
        Observable.error(failure).subscribe(new BaseObserver<Object>() {
            @Override
            public void onError(int code, String message) {
                seen[0] = code + " " + message;
            }
        });
        return seen[0];
    }

    /** A failure that is not the server's answer reads as a bad network. */
    @Test
    public void otherFailuresReadAsNetworkFailure() {
        assertEquals("0 你的网络不给力", errorOf(new IOException("timeout")));
    }
}
