/*
 * Uses the same row model as the other account list, but takes its data from an
 * AlimamaAccountInfoEntity and binds rows to AlimAccountViewHolder with a listener for select,
 * delete and mark actions. Setting the entity or removing an account resets the type index, so the
 * next getItemCount rebuilds the rows from the entity's current account list.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.tkgj.view.viewholder.AlimAccountViewHolder;

public class AccountManageAdapter extends BaseFooterAdapter{
    /**
     * 子项列表
     */
    private android.support.v4.util.SparseArrayCompat<AlimamaAccountInfoEntity.AlimamaAccountItem> itemList = new android.support.v4.util.SparseArrayCompat<>();
    private Context context;
    private AlimamaAccountInfoEntity accountEntity;

    public interface AccountActionListener {
        void onItemSelected(AlimamaAccountInfoEntity.AlimamaAccountItem item);
        void onItemDeleted(AlimamaAccountInfoEntity.AlimamaAccountItem item);
        void onItemMarked(AlimamaAccountInfoEntity.AlimamaAccountItem item);
    }

    private AccountActionListener listener;

    public AccountManageAdapter(Context context, AccountActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setAccountEntity(AlimamaAccountInfoEntity accountEntity) {
        typeIndex = -1;
        hasFooterEnabled = true;
        this.accountEntity = accountEntity;
    }

    public void removeAccount(String id) {
        // A null id does nothing; otherwise setAccountEntity must have been called first, since
        // the entity's list is read directly.
        if(id != null){
            typeIndex = -1;
            for (AlimamaAccountInfoEntity.AlimamaAccountItem item: accountEntity.getAccountList()){
                if(item.getMemeberId() != null && item.getMemeberId().equals(id)){
                    // Only the first item with that member ID is removed; the break ends the
                    // for-each right after the removal, because continuing over the changed list
                    // can throw ConcurrentModificationException.
                    accountEntity.getAccountList().remove(item);
                    break;
                }
            }
        }
    }

    
    @Override
    public int computeDataCount() {
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();
            // The entity's account list is read without a null check; an empty list gives zero
            // rows, so the base adapter may show its empty panel.
            if(accountEntity != null && accountEntity.getAccountList().size()>0) {
                for (AlimamaAccountInfoEntity.AlimamaAccountItem item : accountEntity.getAccountList()) {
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
            // Only data rows reach this method, because the base adapter handles the two extra row
            // types itself.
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
                holder = new AlimAccountViewHolder(context, parent);
                break;
        }
        return holder;
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        AlimAccountViewHolder vh = (AlimAccountViewHolder) holder;
        vh.bind(itemList.get(position), listener);
    }

}
