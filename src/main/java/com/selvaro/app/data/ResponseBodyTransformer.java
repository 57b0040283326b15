/*
 * Unwraps a ResponseBody to its result for an RxJava map step, so repositories mapping through it
 * deliver either the payload or an ApiException; getInstance hands out one shared instance.
 */
package com.selvaro.app.data;

import com.selvaro.app.data.exception.ApiException;
import com.selvaro.app.entity.ResponseBody;

import io.reactivex.functions.Function;

final class ResponseBodyTransformer implements Function {

    private static final ResponseBodyTransformer instance = new ResponseBodyTransformer();

    private ResponseBodyTransformer() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object source) throws Exception {
        ResponseBody body = (ResponseBody) source;
        // 1001 is the success status; any other status is raised as an ApiException
        if (body.getStatus().getCode() != 1001) {
            throw new ApiException(body.getStatus().getCode(), body.getStatus().getMsg());
        } else {
            // A null result makes the RxJava map step fail with a NullPointerException, since
            // RxJava 2 does not accept null items.
            return body.getResult();
        }
    }
}
