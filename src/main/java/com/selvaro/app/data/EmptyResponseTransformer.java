/*
 * Checks the status of a response that has no payload: a code other than 1001 becomes an
 * ApiException carrying the server's code and message, and otherwise the same body object passes
 * downstream unchanged.
 */
package com.selvaro.app.data;

import com.selvaro.app.data.exception.ApiException;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.functions.Function;

final class EmptyResponseTransformer implements Function {

    private static final EmptyResponseTransformer instance = new EmptyResponseTransformer();

    private EmptyResponseTransformer() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object source) throws Exception {
        ResponseEmptyBody body = (ResponseEmptyBody) source;
        if (body.getStatus().getCode() != 1001) {
            throw new ApiException(body.getStatus().getCode(), body.getStatus().getMsg());
        } else {
            return body;
        }
    }
}
