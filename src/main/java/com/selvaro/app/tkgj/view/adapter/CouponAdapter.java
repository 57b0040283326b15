/*
 * Builds a coupon list on BaseFooterAdapter. setCoupons or appendCoupons store the data and reset
 * typeIndex to -1. The next computeDataCount then walks the list, caches each coupon in itemCache
 * under its position, and registers a view type per row. When date headers are on, it can put a
 * date row before a coupon whose push date is earlier than the one before it. onBindItem reads
 * each position's view type and fills either a coupon row or a date row from the cache. The check,
 * delete and reorder methods change the list, the checked flags or the sort scores, then reset
 * typeIndex so the rows are rebuilt.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.util.DateUtils;
import com.selvaro.app.tkgj.view.viewholder.BaseViewHolder;
import com.selvaro.app.tkgj.view.viewholder.CouponItemViewHolder;
import com.selvaro.app.tkgj.view.viewholder.DateViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：优惠券列表适配器
 */
public class CouponAdapter extends BaseFooterAdapter {

    private List<CouponInfo> coupons;
    /**
     * Reused by getCheckedCoupons, which refills it on each call, so a list returned earlier
     * changes on the next call.
     */
    private List<CouponInfo> checkedCoupons; // 选择的优惠券
    /**
     * Maps adapter position to the coupon shown there. Positions taken by date rows have no entry.
     */
    private android.support.v4.util.SparseArrayCompat<CouponInfo> itemCache = new android.support.v4.util.SparseArrayCompat<>();

    private boolean deletable; // 是否显示删除
    private boolean selectable = true; // 是否显示选择

    private boolean showPrice; //是否显示价格
    private CouponActionListener listener;
    /**
     * Ids already in the list; appendCoupons uses them to skip coupons whose id repeats.
     */
    private List<String> couponIds;

    /**
     * Numeric push date of the previous dated coupon, from DateUtils.formatCompactDate. 0 means no
     * dated coupon has been seen since the last rebuild.
     */
    private int lastPushTime = 0;
    private boolean showDateHeaders = false;




    public interface CouponActionListener {
        void onCouponClicked(CouponInfo coupon);
        void onCouponEdited(CouponInfo coupon);
        void onCouponChecked(CouponInfo coupon);
        void onCouponDeleted(CouponInfo coupon);
        void onCouponShared(CouponInfo coupon);
    }

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    public int computeDataCount() {
        // typeIndex below zero marks the rows as stale. Otherwise the last count is returned
        // without walking the list again.
        if (typeIndex < 0) {
            typeIndex = 0;
            lastPushTime = 0;
            clearItems();
            if (coupons != null && coupons.size() > 0) {
                for (CouponInfo info : coupons) {
                    if (showDateHeaders) {
                        addDateHeaderIfNeeded(info);
                    }
                    // The key is typeIndex just before the coupon's view type is registered, which
                    // is the position onBindItem later looks it up by.
                    itemCache.put(typeIndex, info);
                    // A coupon with no sort score takes its score, giving the reorder methods a
                    // value to swap.
                    if (TextUtils.isEmpty(info.getSortScore())) {
                        info.setSortScore(info.getScore());
                    }
                    registerViewType(65538);
                }
            }
        }
        return typeIndex;
    }

    private void addDateHeaderIfNeeded(CouponInfo info) {
        // Coupons without a push time never get a date row and leave lastPushTime unchanged.
        if (!TextUtils.isEmpty(info.getPushTime())) {
            // The first dated coupon after a reset always gets a date row.
            if (lastPushTime == 0) {
                registerViewType(65539);
            } else {
                // "000" is appended before formatting, and the result is parsed as an int. A
                // formatted date that is not all digits throws NumberFormatException here.
                int pushTime = Integer.parseInt(DateUtils.formatCompactDate(info.getPushTime() + "000"));
                // Only a drop in the number starts a new date row. If the previous date parses
                // larger than this one, a row is added; an equal or later date adds none.
                if (lastPushTime - pushTime > 0) {
                    registerViewType(65539);
                }
            }
            lastPushTime = Integer.parseInt(DateUtils.formatCompactDate(info.getPushTime() + "000"));
        }
    }

    public void clearItems() {
        itemCache.clear();
    }

    /**
     * Resets the layout and turns the footer on. The given list is stored by reference, so later
     * appends and removals change the caller's list too.
     */
    public void setCoupons(List<CouponInfo> coupons) {
        typeIndex = -1;
        lastPushTime = 0;
        hasFooterEnabled = true;
        // 因为可能存在相同的商品
        couponIds = new ArrayList<>();
        // A null or empty list leaves couponIds empty, so appendCoupons starts its duplicate check
        // from nothing.
        if (coupons != null && coupons.size() > 0) {
            couponIds = new ArrayList<>();
            for(CouponInfo info : coupons) {
                couponIds.add(info.getId());
            }
            this.coupons = coupons;
        } else {
            this.coupons = coupons;
        }
    }

    /**
     * Adds, in order, each coupon whose id is not yet in couponIds, and logs and skips the rest.
     * setCoupons must have been given a non-null, modifiable list first, because couponIds and
     * coupons are used here without null checks. The caller must refresh the view.
     */
    public void appendCoupons(List<CouponInfo> coupons) {
        typeIndex = -1;
        lastPushTime = 0;
        if (coupons != null && coupons.size() > 0) {
            for(CouponInfo info : coupons) {
                if (couponIds.contains(info.getId())) {
                    Logger.d("重复ItemId", info.getId());
                    continue;
                } else {
                    couponIds.add(info.getId());
                    this.coupons.add(info);
                }
            }
        } else if (coupons != null) {
            this.coupons.addAll(coupons);
        }
    }

    public List<CouponInfo> getCoupons() {
        return coupons;
    }

    /**
     * Walks the whole list on each call, so coupons must not be null here.
     */
    public List<CouponInfo> getCheckedCoupons() {
        if (checkedCoupons == null) {
            checkedCoupons = new ArrayList<>();
        } else {
            checkedCoupons.clear();
        }
        for(CouponInfo info : coupons) {
            if (info.isChecked()) {
                checkedCoupons.add(info);
            }
        }
        return checkedCoupons;
    }

    /**
     * Only flips the flags and marks the rows stale; the caller refreshes the view.
     */
    public void setAllChecked(boolean checked) {
        if (coupons == null) {
            return;
        }
        for(CouponInfo info : coupons) {
            info.setChecked(checked);
        }
        typeIndex = -1;
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 65538: {
                // 绑定数据
                bindCouponItem(holder, position);
                break;
            }
            case 65539:
                bindLoadMore(holder, position);
                break;
            default:
                break;
        }
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        DateViewHolder vItemHolder = (DateViewHolder)holder;
        // A date row is registered just before the coupon it belongs to, so that coupon is at the
        // next position. For example, a date row at position 4 reads the push time of the coupon
        // cached at 5.
        String pushTime = itemCache.get(position + 1).getPushTime();
        // A row dated today shows a fixed today label; any other date shows the formatted date
        // followed by the update suffix.
        if (DateUtils.formatCompactDate(pushTime + "000").equals(DateUtils.today())) {
            vItemHolder.tvUpdateTime.setText("今日更新");
        } else {
            vItemHolder.tvUpdateTime.setText(DateUtils.formatDate(pushTime + "000") + " 更新");
        }
    }

    private void bindCouponItem(RecyclerView.ViewHolder holder, int position) {
        CouponItemViewHolder vItemHolder = (CouponItemViewHolder)holder;
        vItemHolder.bindData(itemCache.get(position), showPrice, listener);
        // selectable
        if (selectable && AndroidApplication.getInstance().getUserLevel() == 3) {
            vItemHolder.tvSelect.setVisibility(View.VISIBLE);
        } else {
            vItemHolder.tvSelect.setVisibility(View.GONE);
        }
        // deletable
        if (deletable) {
            vItemHolder.tvMarketingNow.setVisibility(View.GONE);
            vItemHolder.tvMarketing.setVisibility(View.GONE);
            vItemHolder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            vItemHolder.tvDelete.setVisibility(View.GONE);
        }
    }

    // 为了删除
    public void setDeletable(boolean deletable1) {
        this.deletable = deletable1;
    }

    // 为了选择
    public void setSelectable(boolean selectable1) {
        this.selectable = selectable1;
    }

    // 为了展示提卷价格
    public void setShowPrice(boolean show) {
        this.showPrice = show;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the two known ones returns null.
        BaseViewHolder holder = null;
        switch (viewType) {
            case 65538: {
                holder = new CouponItemViewHolder(context, parent);
                break;
            }
            case 65539:
                holder = new DateViewHolder(context, parent);
                break;
            default:
                break;
        }
        return holder;
    }

    public void setOnItemClickListener(CouponActionListener listener) {
        this.listener = listener;
    }

    public void removeCheckedCoupons() {
        if (coupons == null) {
            return;
        }

        // Iterator removal filters the list in place without a ConcurrentModificationException.
        for(Iterator iterator = coupons.iterator(); iterator.hasNext() ; ) {
            CouponInfo info = (CouponInfo) iterator.next();
            if (info.isChecked()) {
                iterator.remove();
            }
        }
        typeIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Matches by item id, not by object or coupon id, and removes only the first match. Returning
     * right after the removal means the iterator is never advanced over the changed list.
     */
    public void removeCoupon(CouponInfo coupon) {
        if (coupons == null || coupon == null) {
            return;
        }
        for(Iterator iterator = coupons.iterator(); iterator.hasNext() ; ) {
            CouponInfo info = (CouponInfo) iterator.next();
            if (coupon.getItemId() == info.getItemId()) {
                coupons.remove(info);
                typeIndex = -1;
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void removeDeletedCoupons() {
        if (coupons == null) {
            return;
        }

        for(Iterator iterator = coupons.iterator(); iterator.hasNext() ; ) {
            CouponInfo info = (CouponInfo) iterator.next();
            if (info.isDeleted()) {
                iterator.remove();
            }
        }
        typeIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Moves each checked coupon up one place past an unchecked one by building a new list, and
     * swaps the two coupons' sort scores so scores kept in position order stay in order. Example
     * with checked flags [no, yes, no]: at index 1 the coupon is checked and the one before it is
     * not, so it is inserted at 0. The result is [yes, no, no], with the first two scores
     * exchanged.
     */
    public void moveCheckedUp() {
        Logger.d("move up1:" + coupons.toString());
        List<CouponInfo> takeUps = new ArrayList<>();
        for(int i = 0; i < coupons.size(); i++) {
            CouponInfo curInfo = coupons.get(i);
            if (i == 0) {
                takeUps.add(curInfo);
            } else {
                CouponInfo preInfo = takeUps.get(i - 1);
                if (curInfo.isChecked() && !preInfo.isChecked()) {
                    // swap
                    String score1 = preInfo.getSortScore();
                    String score2 = curInfo.getSortScore();
                    preInfo.setSortScore(score2);
                    curInfo.setSortScore(score1);
                    takeUps.add(i - 1, curInfo);
                } else {
                    takeUps.add(curInfo);
                }
            }
        }
        coupons = takeUps;
        Logger.d("move up2:" + coupons.toString());
        typeIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Mirrors moveCheckedUp, walking from the end and building the new list from the front. A
     * checked coupon followed by an unchecked one is inserted after it, and the two trade sort
     * scores. Example [yes, no]: the walk first adds the unchecked coupon, then finds the checked
     * one before it and inserts it at 1, giving [no, yes].
     */
    public void moveCheckedDown() {
        List<CouponInfo> takeDowns = new ArrayList<>();
        for(int i = coupons.size() - 1; i >= 0; i--) {
            CouponInfo curInfo = coupons.get(i);
            if (i == coupons.size() - 1) {
                takeDowns.add(curInfo);
            } else {
                CouponInfo formerInfo = takeDowns.get(0);
                if (curInfo.isChecked() && !formerInfo.isChecked()) {
                    // swap
                    String score1 = formerInfo.getSortScore();
                    String score2 = curInfo.getSortScore();
                    formerInfo.setSortScore(score2);
                    curInfo.setSortScore(score1);
                    takeDowns.add(1, curInfo);
                } else {
                    takeDowns.add(0, curInfo);
                }
            }
        }
        coupons = takeDowns;
        Logger.v(coupons.toString());
        typeIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Moves every checked coupon to the front, keeping the relative order within both groups. Sort
     * scores are left unchanged, the checked coupons are removed from the old list object, and the
     * view is not refreshed here.
     */
    public void moveCheckedToTop() {
        List<CouponInfo> tops = new ArrayList<>();
        for(Iterator iterator = coupons.iterator(); iterator.hasNext();) {
            CouponInfo couponInfo = (CouponInfo)iterator.next();
            if (couponInfo.isChecked()) {
                tops.add(couponInfo);
                iterator.remove();
            }
        }

        tops.addAll(coupons);
        coupons = tops;
        typeIndex = -1;
    }

    /**
     * Rebuilds checkedCoupons just to count it.
     */
    public int getSelectedCount() {
        return coupons == null ? 0 : getCheckedCoupons().size();
    }

    /**
     * Takes effect at the next rebuild, so typeIndex must be reset (for example by setCoupons)
     * before existing rows change.
     */
    public void setShowDateHeaders(boolean show) {
        showDateHeaders = show;
    }

}
