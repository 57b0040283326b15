/*
 * Lists employees on BaseFooterAdapter with a single row type. When typeIndex has been reset to
 * -1, computeDataCount caches each employee under its position. onBindItem then passes the cached
 * employee, the mode, the keyword, the listener and the selection flag to EmployeeViewHolder. The
 * mutators reset typeIndex so the next count rebuilds the cache, but none of them refreshes the
 * view.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selvaro.app.entity.EmployeeItemEntity;
import com.selvaro.app.tkgj.view.viewholder.EmployeeViewHolder;

import java.util.List;

public class EmployeeAdapter extends BaseFooterAdapter {

    private Context context;
    private List<EmployeeItemEntity> employees;
    private android.support.v4.util.SparseArrayCompat<EmployeeItemEntity> itemCache = new android.support.v4.util.SparseArrayCompat<>();

    private EmployeeListener listener;
    private boolean showSelection = true;
    /**
     * Starts at 2 and is passed to EmployeeViewHolder.bindEmployee on every bind.
     */
    private int mode = 2;
    /**
     * Empty by default, so an empty keyword is passed until setKeyword is called.
     */
    private String keyword = "";

    public EmployeeAdapter(Context context, EmployeeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }

    public void setEmployees(List<EmployeeItemEntity> employees) {
        this.typeIndex = -1;
        // Stores the list by reference and turns the footer on.
        this.hasFooterEnabled = true;
        this.employees = employees;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Requires setEmployees to have been given a non-null, modifiable list, and entities must not
     * be null.
     */
    public void appendEmployees(List<EmployeeItemEntity> entities) {
        this.typeIndex = -1;
        employees.addAll(entities);
    }

    /**
     * Removes the first employee with that user id. Breaking right after the removal keeps the
     * for-each loop from stepping over the changed list.
     */
    public void removeEmployee(int userId) {
        this.typeIndex = -1;
        for (EmployeeItemEntity itemEntity : employees) {
            if (itemEntity.getUserId() == userId) {
                int index = employees.indexOf(itemEntity);
                if (index >= 0) {
                    employees.remove(index);
                }
                break;
            }
        }
    }

    /**
     * indexOf compares with EmployeeItemEntity.equals. The given employee is always appended at
     * the end, so a matched entry moves to the last row.
     */
    public void updateEmployee(EmployeeItemEntity employee) {
        this.typeIndex = -1;
        int index = employees.indexOf(employee);
        if (index >= 0) {
            employees.remove(index);
        }
        employees.add(employee);
    }

    @Override
    public int computeDataCount() {
        // Rebuilds the cache only when typeIndex marks it stale; otherwise the stored count is
        // returned.
        if (typeIndex < 0) {
            typeIndex = 0;
            clearItems();
            if (employees != null && employees.size() > 0) {
                for (EmployeeItemEntity entity : employees) {
                    // The key is typeIndex just before the row's view type is registered, the same
                    // position onBindItem reads back.
                    itemCache.put(typeIndex, entity);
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
        EmployeeViewHolder holder = null;
        switch (viewType) {
            case 65538:
                holder = new EmployeeViewHolder(context, parent);
                break;
            default:
                break;
        }
        return holder;
    }

    private void bindLoadMore(RecyclerView.ViewHolder holder, int position) {
        EmployeeViewHolder vItemHolder = (EmployeeViewHolder)holder;
        vItemHolder.bindEmployee(itemCache.get(position), mode, keyword, listener, showSelection);
    }


    public interface EmployeeListener {
        void onEmployeeSelected(EmployeeItemEntity entity);
        void onEmployeeRemoved(EmployeeItemEntity entity);
    }


}
