/*
 * Lists PID items as single-type rows on top of BaseFooterAdapter, and rebuilds its position map
 * whenever typeIndex has been reset. setPidList replaces the list and enables the empty panel,
 * while appendPidList adds to the list already held. A row is marked selected when its PID number
 * equals the one set through setSelectedPidNumber.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.view.viewholder.AlimPidListViewHolder;

import java.util.List;

public class PidListAdapter extends BaseFooterAdapter{
    /**
     * 子项列表
     */
    private android.support.v4.util.SparseArrayCompat<AlimamaPidInfoEntity.AlimamaPidItemInfo> itemList = new android.support.v4.util.SparseArrayCompat<>();
    private Context context;
    private List<AlimamaPidInfoEntity.AlimamaPidItemInfo> pidList;
    private String selectedPidNumber;

    public interface PidItemListener {
        void onPidSelected(AlimamaPidInfoEntity.AlimamaPidItemInfo item);
    }

    private PidItemListener listener;

    public PidListAdapter(Context context, PidItemListener listener) {
        super(context);
        this.context = context;
        // Disabled until the first setPidList, so no empty panel appears before any data has been
        // given.
        hasFooterEnabled = false;
        this.listener = listener;
    }

    public void setPidList(List<AlimamaPidInfoEntity.AlimamaPidItemInfo> pidList) {
        typeIndex = -1;
        hasFooterEnabled = true;
        this.pidList = pidList;
    }
    
    public void appendPidList(List<AlimamaPidInfoEntity.AlimamaPidItemInfo> pidList) {
        // The append changes the list object that was passed to setPidList; if no list has been
        // set yet, the new items are dropped but the rows still rebuild.
        typeIndex = -1;
        if (this.pidList != null) {
            this.pidList.addAll(pidList);
        }
    }

    public void updateSelection(AlimamaPidInfoEntity.AlimamaPidItemInfo item) {
        // Only a selected item triggers the sweep: every other stored item is unselected and the
        // equal slot gets the given object.
        if (item.getSelect()) {
            for (int j = 0; j < itemList.size(); j++) {
                if (!itemList.get(j).equals(item)) {
                    itemList.get(j).setSelect(false);
                }else {
                    itemList.put(j, item);
                }
            }
        }
    }

    
    @Override
    public int computeDataCount() {
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();
            if(pidList != null && pidList.size()>0) {
                for (AlimamaPidInfoEntity.AlimamaPidItemInfo item : pidList) {
                    // Item and view type share the index, because registerViewType advances
                    // typeIndex only after this put.
                    itemList.put(typeIndex, item);
                    // 65538：普通数据条目
                    registerViewType(65538);
                }
            }
        }
        return typeIndex;
    }

    public void clearItems() {
        itemList.clear();
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 65538:
                bindLoadMore(holder, position);
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 65538:
                holder = new AlimPidListViewHolder(context, parent);
                break;
        }
        return holder;
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        AlimPidListViewHolder vh = (AlimPidListViewHolder) holder;
        boolean isSelected =false;
        // equals is called on the item's PID number, so a null selectedPidNumber just leaves the
        // row unselected.
        if(itemList.get(position).getPidNumber().equals(selectedPidNumber)){
            isSelected = true;
        }
        vh.bind(itemList.get(position), isSelected, listener);
    }

    public void setSelectedPidNumber(String selectedPidNumber) {
        this.selectedPidNumber = selectedPidNumber;
    }

}
