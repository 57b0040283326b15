/*
 * Drives a paged coupon list and a coupon selection for an attached CouponRefreshView. A load asks
 * SavedCouponUseCase for a page of coupon ids; a mapper passes them to a static callback that sets
 * endReached and requests details for the comma-joined ids, and a page observer hands the details
 * to the view and advances pageIndex. selectedCoupons collects chosen coupons, which are sent with
 * order ids through SignUseCase. Sharing fetches TklInfoEntity content, copies it to the clipboard
 * and launches an app by package name.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.selvaro.app.presenter.BaseObserver;
import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;
import com.selvaro.app.entity.TklInfoEntity;
import com.selvaro.app.tkgj.util.AppUtils;
import com.selvaro.app.tkgj.view.contract.CouponRefreshView;
import com.selvaro.app.tkgj.view.contract.CouponView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CouponPresenter implements CouponListView {
    /**
     * Set by showDialog and cleared by detach; the page observers and onCouponChecked use it
     * without a null check, so they need a view attached.
     */
    CouponRefreshView view;
    /**
     * Filled by the members injector after construction, so it is null inside the constructor.
     */
    @Inject
    Context context;
    @Inject
    TklInfoUseCase tklUseCase;
    final SavedCouponUseCase couponRepository;
    private final SignUseCase couponUseCase;
    /**
     * Set from the size of each id page and copied onto the end flag of every entity a page
     * observer delivers.
     */
    boolean endReached;
    /**
     * Created lazily on first add; null and empty both mean nothing is selected, and
     * getSelectedCount reports 0 for either.
     */
    private List<CouponInfo> selectedCoupons;
    /**
     * Page number to request, starting at 0: showResult resets it and each entity a page observer
     * delivers adds one, so showSummary asks for the page after the last one shown.
     */
    private int pageIndex = 0;

    @Inject
    CouponPresenter(SavedCouponUseCase couponRepository, SignUseCase couponUseCase) {
        this.couponRepository = couponRepository;
        this.couponUseCase = couponUseCase;
    }

    @Override
    public void detach() {
        // Clearing view first lets the null-checked callbacks ignore results that still arrive.
        view = null;
        couponRepository.dispose();
    }

    @Override
    public void showResult(Map<String, String> params) {
        pageIndex = 0;

        // fetch a page of coupon ids, then load their details
        couponRepository.observeCouponIdPage(pageIndex)
                .map(RefreshMapper.create(this))
                .subscribe();
    }

    // a page of fewer than 20 ids is the last one; no ids shows an empty, finished list
    static Object onRefreshIds(CouponPresenter presenter, List<String> list) throws Exception {
        // Example: 20 ids keep endReached false, 7 ids set it true; in both cases the ids go out
        // as one comma-joined detail request.
        if (list != null && list.size() > 0) {
            presenter.couponRepository.execute(presenter.new RefreshObserver(), TextUtils.join(",", list));
            presenter.endReached = list.size() >= 20 ? false : true;
        } else {
            // No detail request runs on this branch, so loading is ended here directly.
            presenter.endReached = true;
            CouponInfoEntity entity = new CouponInfoEntity();
            entity.setEnd(true);
            presenter.view.showCouponInfo(entity);
            presenter.view.hideLoading();
        }
        // Returned unchanged only to satisfy the map stage.
        return list;
    }

    @Override
    public void showSummary(Map<String, String> params) {
        // pageIndex is not reset here, unlike showResult.
        couponRepository.observeCouponIdPage(pageIndex)
                // delivered after the list's layout pass that asked for the page
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(LoadMoreMapper.create(this))
                .subscribe();
    }

    /**
     * Load-more counterpart of onRefreshIds with the same 20-id rule; ids go to LoadMoreObserver,
     * and an empty page reports a finished entity through onCouponSelected only if a view is
     * attached.
     */
    static Object onLoadMoreIds(CouponPresenter presenter, List<String> list) throws Exception {
        if (list != null && list.size() > 0) {
            presenter.couponRepository.execute(presenter.new LoadMoreObserver(), TextUtils.join(",", list));
            presenter.endReached = list.size() >= 20 ? false : true;
        } else {
            presenter.endReached = true;
            CouponInfoEntity entity = new CouponInfoEntity();
            entity.setEnd(true);
            if (presenter.view != null) {
                presenter.view.onCouponSelected(entity);
            }
        }
        return list;
    }

    @Override
    public void showDialog(CouponView view) {
        // The cast throws ClassCastException unless the view is a CouponRefreshView.
        this.view = (CouponRefreshView) view;
    }

    @Override
    public void onCouponClicked(CouponInfo couponInfo) {
    }

    @Override
    public void onCouponEdited(CouponInfo couponInfo) {
    }

    @Override
    public void onCouponChecked(CouponInfo couponInfo) {
        view.showCoupon(couponInfo);
    }

    @Override
    public void onCouponShared(CouponInfo couponInfo) {
        tklUseCase.execute(new BaseObserver() {
            @Override
            public void onNext(Object o) {
                onTklLoaded((TklInfoEntity) o);
            }

            public void onTklLoaded(TklInfoEntity tklInfo) {
                // The clipboard copy and app launch sit in a try, so a failure in either is
                // printed and ends the callback quietly.
                super.onNext(tklInfo);
                try {
                    Logger.d("onNext:" + tklInfo.getContent());
                    ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipboardManager.setText(tklInfo.getContent());
                    AppUtils.launchApp(context, "com.alimama.moon");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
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

    @Override
    public void onCouponDeleted(CouponInfo couponInfo) {
        Logger.d("onItemClick:" + couponInfo.getItemId());
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
        // With isSelected true the coupon is toggled in or out of the list; with it false it is
        // only removed. contains and remove rely on CouponInfo equality, unlike the itemId
        // matching used elsewhere.
        if (couponInfo.isSelected()) {
            if (selectedCoupons.contains(couponInfo)) {
                selectedCoupons.remove(couponInfo);
            } else {
                selectedCoupons.add(couponInfo);
            }
        } else if (selectedCoupons.contains(couponInfo)) {
            selectedCoupons.remove(couponInfo);
        }
    }

    @Override
    public void showCoupon(CouponInfo couponInfo, List<String> orderIds) {
        // Null coupon or null order ids return silently without a request.
        if (couponInfo == null) {
            return;
        }
        if (orderIds == null) {
            return;
        }
        // Example: order ids ["o1", "o2"] become "o1,o2", sent with this coupon's item id.
        String orders = TextUtils.join(",", orderIds);
        couponUseCase.execute(new CollectObserver(couponInfo), new SignUseCase.SignParams(orders, couponInfo.getItemId()));
    }

    public void collectSelected(List<String> orderIds) {
        // Nothing happens until a selection exists and order ids are given; the selection is not
        // cleared afterwards.
        if (selectedCoupons != null && orderIds != null) {
            String orders = TextUtils.join(",", orderIds);
            List<String> couponIds = new ArrayList<>();
            for (CouponInfo couponInfo : selectedCoupons) {
                // Coupons with getIsFinished equal to 1 are skipped: selected A (0) and B (1) send
                // only "A".
                if (couponInfo.getIsFinished() != 1)
                    couponIds.add(couponInfo.getItemId());
            }
            String coupons = TextUtils.join(",", couponIds);
            couponUseCase.execute(new FinishObserver(), new SignUseCase.SignParams(orders, coupons));
        }
    }

    public int getSelectedCount() {
        return selectedCoupons == null ? 0 : selectedCoupons.size();
    }

    public void addOrReplaceSelected(CouponInfo entity) {
        if (entity != null) {
            if (selectedCoupons == null) {
                selectedCoupons = new ArrayList<>();
            }
            //去掉原来的添加最新的
            for (CouponInfo couponInfo : selectedCoupons) {
                // Matches on itemId; the break matters because continuing a for-each over an
                // ArrayList after removing from it can throw ConcurrentModificationException.
                if (couponInfo.getItemId().equals(entity.getItemId())) {
                    selectedCoupons.remove(couponInfo);
                    break;
                }
            }
            // Appended last, so a replaced coupon moves to the end.
            selectedCoupons.add(entity);
        }
    }

    public void addAllSelected(List<CouponInfo> couponInfos) {
        if (couponInfos != null) {
            for (CouponInfo couponInfo : couponInfos) {
                addOrReplaceSelected(couponInfo);
            }
        }
    }

    public void removeAllSelected(List<CouponInfo> couponInfos, boolean cache) {
        // Requires an existing selection list, so with cache true nothing leaves the saved store
        // before anything was selected, unlike a direct removeSelected call.
        if (couponInfos != null && selectedCoupons != null) {
            for (CouponInfo couponInfo : couponInfos) {
                removeSelected(couponInfo, cache);
            }
        }
    }

    public void removeSelected(CouponInfo entity, boolean cache) {
        if (entity != null) {
            // With cache true, the coupon leaves the saved store even when it is not in the selection.
            if (couponRepository != null && cache) {
                couponRepository.removeCoupon(entity);
            }
            if (selectedCoupons != null) {
                for (CouponInfo couponInfo : selectedCoupons) {
                    if (couponInfo.getItemId().equals(entity.getItemId())) {
                        selectedCoupons.remove(couponInfo);
                        break;
                    }
                }
            }
        }
    }

    public void saveSelected() {
        if (selectedCoupons != null) {
            Logger.d(selectedCoupons.toString());
            // The list leaves the saved store as a batch and is then cleared, so getSelectedCount
            // drops to 0.
            couponRepository.removeCoupons(selectedCoupons);
            selectedCoupons.clear();
        }
    }

    /**
     * On completion, removes the collected coupon from the saved store and tells the view to
     * refresh. Both callbacks skip a detached view.
     */
    private class CollectObserver extends BaseObserver<Object> {
        private CouponInfo coupon;

        CollectObserver(CouponInfo coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Store removal and view refresh happen only on completion, never on error.
            if (coupon != null) {
                couponRepository.removeCoupon(coupon);
                if (view != null) {
                    view.onRefreshComplete();
                }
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

    /**
     * Ends the batch request sent by collectSelected.
     */
    private class FinishObserver extends BaseObserver<Object> {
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

    private class LoadMoreObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            onPageLoaded((CouponInfoEntity) o);
        }

        public void onPageLoaded(CouponInfoEntity entity) {
            super.onNext(entity);
            // The end flag is copied before delivery, then pageIndex advances for the next
            // load-more.
            entity.setEnd(endReached);
            view.onCouponSelected(entity);
            pageIndex += 1;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            view.hideLoading();
        }

        @Override
        public void onError(int errorCode, String msg) {
            super.onError(errorCode, msg);
            // Loading is hidden before the error is shown; RefreshObserver does the reverse.
            view.hideLoading();
            view.showError(errorCode, msg);
        }
    }

    /**
     * Same endReached copy and pageIndex step as LoadMoreObserver, but pages go to showCouponInfo.
     */
    private class RefreshObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            onPageRefreshed((CouponInfoEntity) o);
        }

        public void onPageRefreshed(CouponInfoEntity entity) {
            super.onNext(entity);
            entity.setEnd(endReached);
            view.showCouponInfo(entity);
            pageIndex += 1;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            view.hideLoading();
        }

        @Override
        public void onError(int errorCode, String msg) {
            super.onError(errorCode, msg);
            view.showError(errorCode, msg);
            view.hideLoading();
        }
    }
}
