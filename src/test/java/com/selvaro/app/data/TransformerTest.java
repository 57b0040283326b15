package com.selvaro.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvaro.app.entity.AlimamaResult;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;
import com.selvaro.app.presenter.BaseObserver;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The envelopes as Retrofit's default Gson reads them, unwrapped by the transformers for a
 * BaseObserver: an error status reaches onError(int, String) with the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class TransformerTest {

    private final Gson gson = new Gson();

    /** Records what a presenter's observer would see. */
    private static class Recorder extends BaseObserver<Object> {
        Object next;
        String error;

        @Override
        public void onNext(Object o) {
            next = o;
        }

        @Override
        public void onError(int code, String message) {
            error = code + " " + message;
        }
    }

    private static String status(int code, String msg) {
        return "\"status\":{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
    }

    private Recorder body(int code, String msg) {
        ResponseBody<String> body = gson.fromJson("{" + status(code, msg) + ",\"result\":\"R\"}",
                new TypeToken<ResponseBody<String>>() { }.getType());
        Recorder r = new Recorder();
        Observable.just(body).map(ResultTransformers.<String>responseBodyTransformer()).subscribe(r);
        return r;
    }

    private Recorder empty(int code, String msg) {
        ResponseEmptyBody body = gson.fromJson("{" + status(code, msg) + "}", ResponseEmptyBody.class);
        Recorder r = new Recorder();
        Observable.just(body).map(ResultTransformers.emptyResponseTransformer()).subscribe(r);
        return r;
    }

    private Recorder alimama(String info) {
        AlimamaResult<String> result = gson.fromJson("{\"data\":\"D\"" + info + "}",
                new TypeToken<AlimamaResult<String>>() { }.getType());
        Recorder r = new Recorder();
        Observable.just(result).map(ResultTransformers.<String>alimamaResultTransformer()).subscribe(r);
        return r;
    }

    @Test
    public void responseBodyPassesTheResultOnlyOn1001() {
        assertEquals("R", body(1001, "ok").next);
        Recorder expired = body(1002, "登录已过期");
        assertEquals("1002 登录已过期", expired.error);
        assertNull(expired.next);
        assertEquals("1003 参数错误", body(1003, "参数错误").error);
    }

    @Test
    public void emptyResponsePassesTheEnvelopeOnlyOn1001() {
        Recorder ok = empty(1001, "ok");
        assertTrue(ok.next instanceof ResponseEmptyBody);
        assertNull(ok.error);
        Recorder failed = empty(1005, "验证码错误");
        assertEquals("1005 验证码错误", failed.error);
        assertNull(failed.next);
    }

    @Test
    public void alimamaNologinFailsWith999AndOtherInfoPassesTheData() {
        Recorder nologin = alimama(",\"info\":{\"message\":\"nologin\"}");
        assertEquals("999 token 已失效", nologin.error);
        assertNull(nologin.next);
        assertEquals("D", alimama(",\"info\":{\"message\":null}").next);
        assertEquals("D", alimama(",\"info\":{\"message\":\"other\"}").next);
        assertEquals("D", alimama("").next);
    }
}
