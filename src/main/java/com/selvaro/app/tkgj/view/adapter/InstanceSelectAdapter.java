/*
 * Selection list with a single row type. setInstances stores the list and marks the layout stale,
 * and computeDataCount then caches each instance under its position. onBindItem passes the cached
 * instance and the listener to InstanceSelectViewHolder. The footer starts off and is turned on
 * when instances are set.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.tkgj.view.viewholder.InstanceSelectViewHolder;

import java.util.List;

public class InstanceSelectAdapter extends BaseFooterAdapter {
    private Context context;
    private List<InstanceInfo> instances;
    private android.support.v4.util.SparseArrayCompat<InstanceInfo> itemCache = new android.support.v4.util.SparseArrayCompat<>();
    private InstanceSelectListener listener;

    public InstanceSelectAdapter(Context context, InstanceSelectListener listener) {
        super(context);
        this.context = context;
        // The footer stays off until setInstances is called.
        this.hasFooterEnabled = false;
        this.listener = listener;
    }

    public void setInstances(List<InstanceInfo> instances) {
        typeIndex = -1;
        hasFooterEnabled = true;
        this.instances = instances;
    }

    @Override
    public int computeDataCount() {
        // Rebuilds the cache only when typeIndex marks it stale.
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();
            if (instances != null && instances.size() > 0) {
                for (InstanceInfo info : instances) {
                    // Keyed by typeIndex before registration, matching the position used by
                    // onBindItem.
                    itemCache.put(typeIndex, info);
                    registerViewType(65538);
                }
            }
        }
        return typeIndex;
    }

    public void clearItems() {
        itemCache.clear();
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 65538:
                bindLoadMore(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the single row type returns null.
        InstanceSelectViewHolder holder = null;
        switch (viewType) {
            case 65538:
                holder = new InstanceSelectViewHolder(context, parent);
                break;
            default:
                break;
        }
        return holder;
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        InstanceSelectViewHolder vItemHolder = (InstanceSelectViewHolder)holder;
        vItemHolder.bindInstance(itemCache.get(position), listener);
    }

    /**
     * Declares no methods; the adapter only hands it to each view holder.
     */
    public interface InstanceSelectListener {

    }

}
