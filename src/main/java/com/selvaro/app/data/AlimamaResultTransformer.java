/*
 * Unwraps an AlimamaResult to its data for an RxJava map step, turning a "nologin" info message
 * into an ApiException with code 999; getInstance hands out one shared instance.
 */
package com.selvaro.app.data;

import com.selvaro.app.data.exception.ApiException;
import com.selvaro.app.entity.AlimamaResult;

import io.reactivex.functions.Function;

final class AlimamaResultTransformer implements Function {

    private final static AlimamaResultTransformer instance = new AlimamaResultTransformer();

    private AlimamaResultTransformer() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object source) throws Exception {
        // Any other source type fails here with ClassCastException; a null info or a null message
        // falls through to returning the data.
        AlimamaResult result = (AlimamaResult) source;
        // a "nologin" message means the token is no longer valid
        if (result.getInfo() != null && "nologin".equals(result.getInfo().getMessage())) {
            throw new ApiException(999, "token 已失效");
        } else {
            return result.getData();
        }
    }
}
