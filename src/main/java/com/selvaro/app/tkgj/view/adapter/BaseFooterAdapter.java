/*
 * A base RecyclerView adapter that adds one extra row after the data rows and shows an empty panel
 * when there are none. Subclasses fill positions through computeDataCount and registerViewType,
 * which record a view type for each position in viewTypes. getItemCount then adds type 65537 after
 * the data, or type 65536 at position 0 when the list is empty. Creation and binding go by that
 * stored type: 65537 gets a FooterViewHolder that can fire the load-more listener, 65536 gets an
 * EmptyViewHolder that hosts footerView, and every other type goes to the subclass.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.selvaro.app.tkgj.view.contract.ActionView;
import com.selvaro.app.tkgj.view.viewholder.EmptyViewHolder;
import com.selvaro.app.tkgj.view.viewholder.FooterViewHolder;

/**
 * 封装加载更多和空白列表布局的adapter
 * 条目类型：65537 为加载更多条目，65536 为空白列表条目
 */
public abstract class BaseFooterAdapter extends RecyclerView.Adapter{
    private View footerView;
    /**
     * 加载更多数据时被调用的监听器
     */
    private ActionView loadMoreListener;
    private boolean loading;
    protected boolean hasFooterEnabled;
    /**
     * Maps each position to its view type; entries are overwritten on each rebuild but never
     * removed.
     */
    private SparseIntArray viewTypes = new SparseIntArray();
    private boolean loadMoreEnabled = true;
    /**
     * 内部类型下标，用于跟踪子项index
     */
    int typeIndex = -1;
    protected Context context;

    BaseFooterAdapter(Context context) {
        this.context = context;
    }

    /**
     * 根据viewType生成不同的ViewHolder，来自子类实现
     */
    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * @see RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 65537 rows get a FooterViewHolder and 65536 rows an EmptyViewHolder, so subclasses only
        // ever see their own types.
        return viewType == 65537 ? createFooterViewHolder(parent, viewType)
            : viewType == 65536 ? createLoadMoreViewHolder(parent, viewType)
                : createItemViewHolder(parent, viewType);
    }

    /**
     * 创建空白列表条目的ViewHolder
     */
    private RecyclerView.ViewHolder createLoadMoreViewHolder(ViewGroup parent, int viewType) {
        return new EmptyViewHolder(context, parent);
    }

    /**
     * 计算条目数量
     */
    public abstract int computeDataCount();

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, int position);

    /**
     * @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewTypes.get(position) == 65537) {
            bindLoadMore(holder, position);
        } else if(viewTypes.get(position) == 65536){
            bindFooterPanel(holder);
        }else {
            onBindItem(holder, position);
        }
    }

    private void bindFooterPanel(RecyclerView.ViewHolder holder) {
        if(holder instanceof EmptyViewHolder &&footerView !=null){
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            // The view is added only while it has no parent, since a View can belong to one parent
            // at a time; a rebind into another holder leaves it where it is.
            if(footerView.getParent() == null)
            emptyHolder.llEmpty.addView(footerView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * @see RecyclerView.Adapter#getItemViewType(int)
     */
    @Override
    public final int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    /**
     * @see RecyclerView.Adapter#getItemCount()
     * 在数据条目后追加加载更多条目，列表为空时追加空白列表条目
     */
    @Override
    public final int getItemCount() {
        // Three registered rows with load-more enabled give their types at 0 to 2, 65537 at 3 and
        // a count of 4. Zero rows with a footer view and hasFooterEnabled give 65536 at 0 and a
        // count of 1. Zero rows without them give 0.
        int itemCount = computeDataCount();
        if (itemCount > 0 && isLoadMoreEnabled()) {
            viewTypes.put(itemCount, 65537);
            itemCount+=1;
        }
        if(itemCount < 0){
            itemCount = 0;
        }
        if(itemCount == 0 && footerView != null && this.hasFooterEnabled){
            viewTypes.put(itemCount, 65536);
            itemCount+=1;
        }

        return itemCount;
    }

    public void setFooterView(View view) {
        this.footerView = view;
    }

    private RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(context, parent);
    }

    void registerViewType(int viewType){
        // Writes the type at the current index and then advances it, so computeDataCount can
        // return the number of registered rows.
        viewTypes.put(typeIndex, viewType);
        typeIndex++;
    }

    /**
     * 加载更多逻辑
     */
    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = (FooterViewHolder) holder;
            if (computeDataCount() < 1) {
                vh.itemView.setVisibility(View.GONE);
            } else {
                vh.itemView.setVisibility(View.VISIBLE);
                // When loading is false, the holder shows its loading state and the listener is
                // called; when it is true, the holder shows the no-more state instead, so callers
                // pick the state through setLoading.
                if(!loading){
                    vh.showLoading();
                    if(loadMoreListener != null){
                        loadMoreListener.onAction();
                    }
                }else {
                    vh.showNoMore();
                }
            }
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setOnLoadMoreListener(ActionView loadListener) {
        this.loadMoreListener = loadListener;
    }

}
