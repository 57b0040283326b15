/*
 * Exposes the three shared transformers under generic Function types by casting each raw singleton
 * to the type the caller needs.
 */
package com.selvaro.app.data;

import com.selvaro.app.entity.AlimamaResult;
import com.selvaro.app.entity.ResponseBody;
import com.selvaro.app.entity.ResponseEmptyBody;

import io.reactivex.functions.Function;

public class ResultTransformers {

    public static <T> Function<ResponseBody<T>, T> responseBodyTransformer() {
        // Erasure lets one unchecked instance serve every T; a wrong source type only shows up as
        // a ClassCastException when apply runs.
        return (Function<ResponseBody<T>, T>) ResponseBodyTransformer.getInstance();
    }

    public static Function<ResponseEmptyBody, Object> emptyResponseTransformer() {
        return (Function<ResponseEmptyBody, Object>) EmptyResponseTransformer.getInstance();
    }


    public static <T> Function<AlimamaResult<T>, T> alimamaResultTransformer() {
        return (Function<AlimamaResult<T>, T>) AlimamaResultTransformer.getInstance();
    }
}
