/*
 * Lists account items in a RecyclerView with one row type, and uses BaseFooterAdapter for the
 * trailing extra row and the empty panel. setAccountList resets the type index, so the next item
 * count rebuilds the position-to-item map and registers every row as type 65538. A row is marked
 * selected when its member ID matches the ID set through setSelectedMemberId, and the listener is
 * passed to each view holder.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.tkgj.view.viewholder.AlimSimpleAccountViewHolder;

import java.util.List;

public class AccountListAdapter extends BaseFooterAdapter{
    /**
     * 子项列表
     */
    private android.support.v4.util.SparseArrayCompat<AlimamaAccountInfoEntity.AlimamaAccountItem> itemList = new android.support.v4.util.SparseArrayCompat<>();
    private Context context;
    private List<AlimamaAccountInfoEntity.AlimamaAccountItem> accountList;
    private String selectedMemberId="";

    public interface AccountSelectListener {
        void onAccountSelected(AlimamaAccountInfoEntity.AlimamaAccountItem item);
    }

    private AccountSelectListener listener;

    public AccountListAdapter(Context context, AccountSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setAccountList(List<AlimamaAccountInfoEntity.AlimamaAccountItem> accountList) {
        // -1 makes computeDataCount rebuild on its next call; without it the rows from the old
        // list would stay.
        typeIndex = -1;
        hasFooterEnabled = true;
        this.accountList = accountList;
    }

    public void updateSelection(AlimamaAccountInfoEntity.AlimamaAccountItem item) {
        // Only a selected item triggers the sweep: every other stored item is unselected and the
        // matching slot is refilled with the given object. An unselected item changes nothing.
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
            if(accountList != null && accountList.size()>0) {
                for (AlimamaAccountInfoEntity.AlimamaAccountItem item : accountList) {
                    // The item is put at typeIndex before registerViewType advances it, so item
                    // and view type share a position; three accounts fill positions 0 to 2 and the
                    // method returns 3.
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
                holder = new AlimSimpleAccountViewHolder(context, parent);
                break;
        }
        return holder;
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        AlimSimpleAccountViewHolder vh = (AlimSimpleAccountViewHolder) holder;

        boolean isSelected =false;
        // A null selected ID marks no row as selected.
        if(selectedMemberId != null ){
            isSelected = selectedMemberId.equals(itemList.get(position).getMemeberId());
        }
        vh.bind(itemList.get(position), isSelected, listener);

    }

    public void setSelectedMemberId(String selectedMemberId) {
        this.selectedMemberId = selectedMemberId;
    }

}
