/*
 * Feeds a list of TemplateInfo to a RecyclerView through BaseFooterAdapter, using view type 65538
 * for every item. setTemplates sets typeIndex to -1, which marks itemMap stale; the next
 * computeDataCount rebuilds itemMap from the list and returns typeIndex as the item count. Rows
 * are ShareTmpViewHolder instances bound with their TemplateInfo, the click listener and the
 * application's current display mode.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.viewholder.ShareTmpViewHolder;

import java.util.List;

public class ShareTemplateAdapter extends BaseFooterAdapter {

    /**
     * Keys are the typeIndex value at the moment each template is put. onBindItem looks items up
     * by adapter position, so those keys are expected to equal positions.
     */
    private SparseArrayCompat<TemplateInfo> itemMap=new SparseArrayCompat<>();

    private List<TemplateInfo> templates;
    private Context context;
    private OnShareTmpClickListener listener;

    public ShareTemplateAdapter(Context context,OnShareTmpClickListener listener) {
        super(context);
        this.context = context;
        this.listener=listener;
    }

    public void setTemplates(List<TemplateInfo> templates){
        // No change notification is sent here; the rebuild happens lazily in the next
        // computeDataCount.
        typeIndex=-1;
        this.templates = templates;
    }


    @Override
    public int computeDataCount() {
        // The map is rebuilt only while typeIndex is negative, so repeated counts reuse it. A null
        // or empty list leaves the map empty and returns 0.
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();

            if (templates != null && templates.size() > 0) {
                for (TemplateInfo info : templates) {
                    itemMap.put(typeIndex, info);
                    // Called once per template with the same type; the returned count is typeIndex
                    // as these calls leave it.
                    registerViewType(65538);
                }
            }
        }
        return typeIndex;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder h = null;
        // Any view type other than 65538 returns a null holder.
        switch (viewType) {
            case 65538:
                h = new ShareTmpViewHolder(context, parent);
                break;
        }
        return h;
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 65538:
                ((ShareTmpViewHolder) viewHolder).bind(itemMap.get(position),listener, AndroidApplication.getInstance().getDisplayMode());
                break;
        }
    }

    public void clearItems(){
        itemMap.clear();
    }

    public interface OnShareTmpClickListener{
        void onTmpCkick(TemplateInfo tempInfo);
    }
}
