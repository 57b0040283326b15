/*
 * Home list on BaseFooterAdapter with load-more turned off. Each rebuild registers a header row
 * first, then one row per instance, or a single empty-state row when there are none. Rows are
 * filled by view type. The header's account text shows a login label when the application holds no
 * token and an account label otherwise, and a tap on it goes through HeaderClickListener.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.selvaro.app.entity.HomeExtraInfo;
import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.view.viewholder.BaseViewHolder;
import com.selvaro.app.tkgj.view.viewholder.HomeHeaderViewHolder;
import com.selvaro.app.tkgj.view.viewholder.InstanceEmptyViewHolder;
import com.selvaro.app.tkgj.view.viewholder.InstanceViewHolder;
import com.selvaro.tkgj.R;

import java.util.List;

/**
 * 描述：应用首页列表适配器
 */
public class HomeAdapter extends BaseFooterAdapter {
    private HomeExtraInfo extraInfo;
    /**
     * Instances cached by position; they are keyed from the position after the header row.
     */
    private android.support.v4.util.SparseArrayCompat<InstanceInfo> itemCache = new android.support.v4.util.SparseArrayCompat<>();
    private List<InstanceInfo> instances;

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Always false, so this list never offers load-more.
        return false;
    }

    @Override
    public int computeDataCount() {
        // Rebuilds only when typeIndex marks the layout stale, always starting with the header
        // row.
        if (typeIndex < 0) {
            typeIndex = 0;
            registerViewType(65538);
            if (instances != null && instances.size() != 0) {
                for (InstanceInfo info : instances) {
                    itemCache.put(typeIndex, info);
                    registerViewType(65540);
                }
            } else {
                // A null or empty list gets one empty-state row after the header.
                registerViewType(65539);
            }
        }
        return typeIndex;
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 65538:
                bindHeader(holder);
                break;
            case 65539:
                bindFooterPanel(holder);
                break;
            case 65540:
                bindLoadMore(holder, position);
                break;
            default:
                break;
        }
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        InstanceViewHolder vItemHolder = (InstanceViewHolder)holder;
        InstanceInfo info = itemCache.get(position);
        vItemHolder.bind(info);
    }

    /**
     * The empty-state row needs no data, so nothing is bound.
     */
    private void bindFooterPanel(RecyclerView.ViewHolder holder) {
    }


    private void bindHeader(RecyclerView.ViewHolder holder) {
        HomeHeaderViewHolder vHolder = (HomeHeaderViewHolder)holder;

        // 账号提示语
        if (TextUtils.isEmpty(((AndroidApplication)context).getToken())) {
            vHolder.tvAccount.setText(R.string.login);
        } else {
            vHolder.tvAccount.setText(R.string.lanlan_account);
        }
        // A new listener holding this adapter is attached on each bind, so a tap uses the
        // adapter's context.
        vHolder.tvAccount.setOnClickListener(HeaderClickListener.create(this));
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 65538:
                holder = new HomeHeaderViewHolder(context, parent);
                break;
            case 65540:
                holder = new InstanceViewHolder(context, parent);
                break;
            case 65539:
                holder = new InstanceEmptyViewHolder(context, parent);
                break;
            default:
                break;
        }
        return holder;
    }


    /**
     * Marks the layout stale and turns the footer on; the list is stored by reference.
     */
    public void setInstances(List<InstanceInfo> instances) {
        typeIndex = -1;
        hasFooterEnabled = true;
        this.instances = instances;
    }

    public void setExtraInfo(HomeExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
