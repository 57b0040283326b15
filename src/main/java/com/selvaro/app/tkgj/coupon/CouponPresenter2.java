/*
 * Coupon page presenter that reads its list from the by-params use case and sends coupon actions
 * through three other use cases, each request tagged with the current keyword. Callers set the
 * view with setView and the keyword with setKeyword before starting actions. selectCoupon,
 * applyCoupons, fetchCoupons and sortCoupons each start one use case whose observer reports back
 * to that view. Every observer hides loading on completion, and on error hides loading and shows
 * the code and message.
 */
package com.selvaro.app.tkgj.coupon;

import android.text.TextUtils;

import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.ChangePasswordUseCase;
import com.selvaro.app.presenter.CouponByParamsUseCase;
import com.selvaro.app.presenter.ResetPasswordUseCase;
import com.selvaro.app.presenter.TokenUseCase;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.tkgj.view.contract.CouponPageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponPresenter2 extends CouponBasePresenter {

    @Inject
    CouponByParamsUseCase couponByParamsUseCase;

    /**
     * Passed as the first argument of every token, reset and change request. It stays null until
     * setKeyword is called, and a later call affects only requests started afterwards.
     */
    private String keyword;

    @Inject
    TokenUseCase tokenUseCase;
    @Inject
    ChangePasswordUseCase changePasswordUseCase;
    @Inject
    ResetPasswordUseCase resetPasswordUseCase;

    /**
     * Set only by setView and read in every observer callback, so it must be assigned before any
     * request's result arrives.
     */
    private CouponPageView view;

    @Inject
    CouponPresenter2() {
    }


    @Override
    BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
        return couponByParamsUseCase;
    }

    public void setView(CouponPageView view) {
        this.view = view;
    }


    @Override
    public void selectCoupon(CouponInfo couponInfo) {
        // Sends the keyword with the chosen coupon's single item id; on success
        // CouponSelectCallback switches the view's refreshing flag on.
        tokenUseCase.execute(new CouponSelectCallback(), new TokenUseCase.TokenParams(this.keyword, couponInfo.getItemId()));
    }

    public void applyCoupons(List<String> strings) {
        // Joins ids with commas, e.g. ["11","12"] becomes "11,12" and an empty list becomes an
        // empty string; the request is sent in either case.
        final String couponIds = TextUtils.join(",", strings);
        tokenUseCase.execute(new CouponListCallback(), new TokenUseCase.TokenParams(this.keyword, couponIds));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void fetchCoupons(List<CouponInfo> couponInfos) {
        // Collects each coupon's item id in list order, joins them with commas as applyCoupons
        // does, and sends them with the keyword to the reset use case.
        List<String> couponIds = new ArrayList<>();
        for (CouponInfo i : couponInfos) {
            couponIds.add(i.getItemId());
        }
        final String couponIdsStr = TextUtils.join(",", couponIds);
        resetPasswordUseCase.execute(new BaseObserver<Object>() {
            @Override
            public void onNext(Object responseInfoObj) {
                super.onNext(responseInfoObj);
                view.onCouponPageLoaded();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            // On failure the view also receives onCouponPageLoaded, as on success, before the
            // error is shown.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.onCouponPageLoaded();
                view.showError(code, msg);
            }
        }, new ResetPasswordUseCase.ResetPasswordParams(this.keyword, couponIdsStr));
    }


    /**
     * Sends "itemId:sortScore" pairs for coupons whose sort score differs from their score.
     */
    public void sortCoupons(List<CouponInfo> couponInfos) {
        // A null list sends nothing. A coupon is included only when its score is non-empty and
        // differs from its sort score: for (id "7", score "3", sort "5") and (id "8", score "4",
        // sort "4"), the builder holds "7:5," and the request carries "7:5".
        if (couponInfos != null) {
            StringBuilder couponStr = new StringBuilder();
            for (int i = 0; i < couponInfos.size(); i++) {
                final CouponInfo couponInfo = couponInfos.get(i);
                if (!TextUtils.isEmpty(couponInfo.getScore()) && !couponInfo.getScore().equals(couponInfo.getSortScore())) {
                    couponStr.append(couponInfo.getItemId());
                    couponStr.append(":");
                    couponStr.append(couponInfo.getSortScore());
                    couponStr.append(",");
                }
            }
            // With no changed coupons the method returns without a request, so the view gets no
            // callback at all, including no hideLoading.
            if (couponStr.length() == 0) {
                return;
            }
            String couponStrResult = couponStr.toString();
            // Every appended entry ends with a comma, so this strip removes exactly the last
            // separator.
            if (couponStrResult.endsWith(",")) {
                couponStrResult = couponStrResult.substring(0, couponStrResult.length() - 1);
            }
            com.orhanobut.logger.Logger.i("couponStr:" + couponStrResult);
            changePasswordUseCase.execute(new BaseObserver<Object>() {
                @Override
                public void onNext(Object responseInfo) {
                    super.onNext(responseInfo);
                    view.onCouponPageEmpty();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    view.hideLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    view.hideLoading();
                    view.onCouponPageEmpty();
                    view.showError(code, msg);
                }
            }, new ChangePasswordUseCase.ChangePasswordParams(this.keyword, couponStrResult));
        }
    }

    /**
     * Observer for selectCoupon: success switches the view's refreshing flag on, and failure hides
     * loading before showing the error.
     */
    private class CouponSelectCallback extends BaseObserver<Object> {
        @Override
        public void onNext(Object responseInfo) {
            super.onNext(responseInfo);
            view.setCouponRefreshing(true);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }

    /**
     * Observer for applyCoupons; it matches CouponSelectCallback except that success switches the
     * refreshing flag off.
     */
    private class CouponListCallback extends BaseObserver<Object> {
        @Override
        public void onNext(Object responseInfo) {
            super.onNext(responseInfo);
            view.setCouponRefreshing(false);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            view.hideLoading();
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            view.hideLoading();
            view.showError(code, msg);
        }
    }
}
