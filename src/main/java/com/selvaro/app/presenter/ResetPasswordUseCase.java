/*
 * Use case that takes an old and new password string pair and, on execute, passes them in that
 * order to CouponActionApi.shareCoupon. Scheduling and disposal come from BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class ResetPasswordUseCase extends BaseUseCase2<Object, ResetPasswordUseCase.ResetPasswordParams> {

    private final CouponActionApi repository;

    /**
     * Same shape as ChangePasswordParams. The fields are package-private so buildObservable reads
     * them directly, with no null checks.
     */
    public static class ResetPasswordParams {
        String oldPassword;
        String newPassword;

        public ResetPasswordParams(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }
    }

    @Inject
    ResetPasswordUseCase(WorkExecutor remoteSource, SchedulerProvider localSource, CouponActionApi repository) {
        super(remoteSource, localSource);
        this.repository = repository;
    }

    @Override
    io.reactivex.Observable<Object> buildObservable(ResetPasswordParams params) {
        return repository.shareCoupon(params.oldPassword, params.newPassword);
    }
}
