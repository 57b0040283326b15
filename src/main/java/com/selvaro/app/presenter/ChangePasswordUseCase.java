/*
 * Use case that takes an old and new password string pair and, on execute, sends them in that
 * order to CouponActionApi.reportCoupon. Scheduling and disposal come from BaseUseCase2.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class ChangePasswordUseCase extends BaseUseCase2<Object, ChangePasswordUseCase.ChangePasswordParams> {

    private final CouponActionApi repository;

    /**
     * The fields are package-private so buildObservable can read them directly; no null checks are
     * made here.
     */
    public static class ChangePasswordParams {
        String oldPassword;
        String newPassword;

        public ChangePasswordParams(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }
    }

    @Inject
    ChangePasswordUseCase(WorkExecutor remoteSource, SchedulerProvider localSource, CouponActionApi repository) {
        super(remoteSource, localSource);
        this.repository = repository;
    }

    @Override
    io.reactivex.Observable<Object> buildObservable(ChangePasswordParams params) {
        return repository.reportCoupon(params.oldPassword, params.newPassword);
    }
}
