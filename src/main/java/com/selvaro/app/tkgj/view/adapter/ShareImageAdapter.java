/*
 * Grid of shareable images on BaseFooterAdapter. setImages stores the list and marks the layout
 * stale, and computeDataCount caches each image under its position with a single row type.
 * onBindItem gives ShareImageViewHolder the image, the listener, the position and the whole title
 * array.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.ImageKeyValueEntity;
import com.selvaro.app.tkgj.view.viewholder.ShareImageViewHolder;

import java.util.List;

public class ShareImageAdapter extends BaseFooterAdapter {
    private Context context;
    /**
     * The whole array is passed to every bound row together with its position.
     */
    private String[] titles;
    private List<ImageKeyValueEntity> images;
    private android.support.v4.util.SparseArrayCompat<ImageKeyValueEntity> itemCache = new android.support.v4.util.SparseArrayCompat<>();
    private ShareCheckListener listener;

    public ShareImageAdapter(Context context, String[] titles, ShareCheckListener listener) {
        super(context);
        this.titles = titles;
        this.context = context;
        this.listener = listener;
    }

    public void setImages(List<ImageKeyValueEntity> images) {
        // Marks the layout stale but leaves the footer flag and the view as they are; the caller
        // refreshes.
        typeIndex = -1;
        this.images = images;
    }

    @Override
    public int computeDataCount() {
        // Rebuilds the cache only when typeIndex marks it stale.
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();
            if (images != null && images.size() > 0) {
                for (ImageKeyValueEntity value : images) {
                    itemCache.put(typeIndex, value);
                    registerViewType(65538);
                }
            }
        }
        return typeIndex;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the single row type returns null.
        ShareImageViewHolder holder = null;
        switch (viewType) {
            case 65538:
                holder = new ShareImageViewHolder(context, parent);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 65538:
                ShareImageViewHolder vItemHolder = (ShareImageViewHolder) holder;
                ImageKeyValueEntity value = itemCache.get(position);
                vItemHolder.bind(value, listener, position, titles);
                break;
            default:
                break;
        }
    }

    /**
     * Empties only the position cache. The images list stays, and the next computeDataCount
     * refills the cache only if typeIndex has been reset.
     */
    public void clearItems() {
        itemCache.clear();
    }


    public interface ShareCheckListener {
        void addCheck(String title, int resId);
        void removeCheck(String title, int resId);
    }
}
