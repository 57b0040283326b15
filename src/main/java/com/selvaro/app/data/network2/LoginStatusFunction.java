/*
 * Stateless singleton mapper that turns an Alimama context result into a logged-in flag for
 * AlimamaRepository.checkUnionAuth.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.AliUnionPubContextEntity;
import com.selvaro.app.entity.AlimamaResult;

import io.reactivex.functions.Function;

final class LoginStatusFunction implements Function<AlimamaResult<AliUnionPubContextEntity>, Boolean> {
    private static final LoginStatusFunction INSTANCE = new LoginStatusFunction();

    private LoginStatusFunction() {
    }

    public static Function<AlimamaResult<AliUnionPubContextEntity>, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(AlimamaResult<AliUnionPubContextEntity> r) throws Exception {
        // Missing data counts as logged out. r itself must not be null.
        return r.getData() != null && !r.getData().isNoLogin();
    }
}
