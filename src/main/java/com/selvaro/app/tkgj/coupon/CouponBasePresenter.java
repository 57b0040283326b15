package com.selvaro.app.tkgj.coupon;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.TklInfoEntity;
import com.selvaro.app.tkgj.util.AppUtils;
import com.selvaro.app.tkgj.view.contract.CouponView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Base of the coupon list presenters. A subclass names the use case that loads a page of coupons
 * for the given params in getSource(); a "wp" cursor in the params asks for the page after it.
 * The four fields are set by the members injector after the constructor has run.
 */
public abstract class CouponBasePresenter implements CouponListView {
    @Inject
    SignUseCase signUseCase;
    @Inject
    SavedCouponUseCase savedCouponUseCase;
    @Inject
    TklInfoUseCase tklInfoUseCase;
    @Inject
    Context context;
    CouponView view;

    abstract BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource();

    @Override
    public void showDialog(CouponView view) {
        this.view = view;
    }

    @Override
    public void showResult(Map<String, String> params) {
        // First page: replaces the list.
        getSource().execute(new PageObserver(false), params);
    }

    @Override
    public void showSummary(Map<String, String> params) {
        // Next page: appended to the list.
        getSource().execute(new PageObserver(true), params);
    }

    @Override
    public void showCoupon(CouponInfo couponInfo, List<String> uuids) {
        // Markets the coupon now on the chosen instances, e.g. uuids ["1","2"] go out as "1,2".
        if (couponInfo == null || uuids == null) {
            return;
        }
        signUseCase.execute(new MarketObserver(), new SignUseCase.SignParams(TextUtils.join(",", uuids), couponInfo.getItemId()));
    }

    /**
     * Adds the coupon to the local selection, or takes it out if it is already there.
     */
    public void selectCoupon(CouponInfo couponInfo) {
        savedCouponUseCase.toggleCoupon(couponInfo);
    }

    @Override
    public void detach() {
        view = null;
        getSource().dispose();
    }

    @Override
    public void onCouponClicked(CouponInfo couponInfo) {
        // The row's delete action, shown only in the marketing queue, whose presenter overrides
        // selectCoupon.
        selectCoupon(couponInfo);
    }

    @Override
    public void onCouponEdited(CouponInfo couponInfo) {
        // The row's pick/unpick toggle.
        savedCouponUseCase.toggleCoupon(couponInfo);
    }

    @Override
    public void onCouponChecked(CouponInfo couponInfo) {
        // The view asks for the instances and comes back through showCoupon.
        view.showCoupon(couponInfo);
    }

    @Override
    public void onCouponDeleted(CouponInfo couponInfo) {
    }

    @Override
    public void onCouponShared(CouponInfo couponInfo) {
        // The share text goes to the clipboard and the Alimama app is opened.
        tklInfoUseCase.execute(new BaseObserver<TklInfoEntity>() {
            @Override
            public void onNext(TklInfoEntity tklInfo) {
                super.onNext(tklInfo);
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(tklInfo.getContent());
                    AppUtils.launchApp(context, "com.alimama.moon");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (view != null) {
                    view.showError(errorCode, msg);
                }
            }
        }, new TklInfoUseCase.TklParam(couponInfo.getLink(), couponInfo.getCoverImage(), couponInfo.getTitle()));
    }

    /**
     * Marks the coupons kept in the local selection, so their rows show as picked. Reading the
     * saved ids also fills the id cache that toggleCoupon checks.
     */
    void markSelected(CouponInfoEntity entity) {
        savedCouponUseCase.observeSavedCouponIds().subscribe(ids -> {
            if (entity.getCouponInfoList() != null) {
                for (CouponInfo couponInfo : entity.getCouponInfoList()) {
                    couponInfo.setSelected(ids.contains(couponInfo.getItemId()));
                }
            }
        });
    }

    /**
     * One page of coupons: the first page replaces the list, a next page is appended to it.
     */
    private class PageObserver extends BaseObserver<CouponInfoEntity> {
        private final boolean nextPage;

        PageObserver(boolean nextPage) {
            this.nextPage = nextPage;
        }

        @Override
        public void onNext(CouponInfoEntity entity) {
            super.onNext(entity);
            markSelected(entity);
            if (nextPage) {
                view.onCouponSelected(entity);
            } else {
                view.showCouponInfo(entity);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            view.hideLoading();
        }

        @Override
        public void onError(int errorCode, String msg) {
            super.onError(errorCode, msg);
            view.hideLoading();
            view.showError(errorCode, msg);
        }
    }

    private class MarketObserver extends BaseObserver<Object> {
        @Override
        public void onComplete() {
            super.onComplete();
            if (view != null) {
                view.onRefreshComplete();
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            super.onError(errorCode, msg);
            if (view != null) {
                view.showError(errorCode, msg);
            }
        }
    }
}
