/*
 * Feeds a list of TemplateInfo to a RecyclerView through BaseFooterAdapter as TemplateViewHolder
 * rows of view type 65538, each bound with its item and a delete listener. setTemplates and
 * addTemplates both set typeIndex to -1; the next computeDataCount then clears itemMap, refills it
 * from the list and returns typeIndex as the count.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.view.viewholder.TemplateViewHolder;

import java.util.List;

public class TemplateAdapter extends BaseFooterAdapter{
    private List<TemplateInfo> templates;
    /**
     * Keys are typeIndex values taken at insertion. onBindItem reads by adapter position, so the
     * two are expected to match.
     */
    private SparseArrayCompat<TemplateInfo> itemMap=new SparseArrayCompat<>();
    private Context context;
    private OnTemplateClickListener listener;

    public TemplateAdapter(Context context,OnTemplateClickListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
    }

    public void setTemplates(List<TemplateInfo> infos){
        typeIndex=-1;
        // The list is stored by reference, not copied.
        templates=infos;
    }

    public void addTemplates(List<TemplateInfo> infos){
        typeIndex=-1;
        // Appends to the list object given to setTemplates, so the caller's list changes too.
        // setTemplates must have been given a non-null list that supports addAll, or this throws.
        templates.addAll(infos);
    }

    @Override
    public int computeDataCount() {
        // While typeIndex is non-negative the cached map is reused. A null or empty list gives a
        // count of 0.
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();

            if (templates != null && templates.size() > 0) {
                for (TemplateInfo info : templates) {
                    itemMap.put(typeIndex, info);
                    // The same view type is registered once per template, and the count returned
                    // is typeIndex as these calls leave it.
                    registerViewType(65538);
                }
            }
        }
        return typeIndex;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder h = null;
        // Any other view type yields a null holder.
        switch (viewType) {
            case 65538:
                h = new TemplateViewHolder(context, parent);
                break;
        }
        return h;
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 65538:
                ((TemplateViewHolder) viewHolder).bind(itemMap.get(position),listener);
                break;
        }
    }

    public void clearItems(){
        itemMap.clear();
    }

    public interface OnTemplateClickListener{
        void onTemplateDelete(TemplateInfo tempInfo);
    }
}
