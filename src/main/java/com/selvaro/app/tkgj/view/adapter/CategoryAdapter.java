/*
 * Shows category titles as tappable menu rows. The row whose position equals selectedIndex gets
 * white text on the highlighted background, and every other row gets the normal text color and
 * item background. A tap passes the row position to the registered OnCategoryClickListener. The
 * adapter never changes selectedIndex itself, so the caller must call setSelectedIndex and refresh
 * the list to move the highlight.
 */
package com.selvaro.app.tkgj.view.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selvaro.app.entity.CategoryItem;
import com.selvaro.app.tkgj.view.viewholder.MenuViewHolder;
import com.selvaro.tkgj.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CategoryItem> categories;
    private OnCategoryClickListener listener;
    /**
     * Starts at 0, so the first category is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

    public CategoryAdapter(Context context, List<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; rows already bound keep their look until they are bound again.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuViewHolder menuHolder = (MenuViewHolder)holder;
        if (position == selectedIndex) {
            menuHolder.tvMenu.setTextColor(context.getResources().getColor(R.color.white));
            // View.setBackground needs API 16, so older devices get a plain color instead of the
            // drawable.
            if (Build.VERSION.SDK_INT > 15) {
                menuHolder.tvMenu.setBackground(context.getResources().getDrawable(R.drawable.shape_menu));
            } else {
                menuHolder.tvMenu.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            menuHolder.tvMenu.setTextColor(context.getResources().getColor(R.color.text_color_1));
            if (Build.VERSION.SDK_INT > 15) {
                menuHolder.tvMenu.setBackground(context.getResources().getDrawable(R.drawable.corner_menu_item));
            } else {
                menuHolder.tvMenu.setBackgroundColor(context.getResources().getColor(R.color.color_fefcec));
            }
        }
        menuHolder.tvMenu.setText(categories.get(position).getTitle());
        // A new click listener is attached on every bind, so the captured position always matches
        // the data now shown in the row. setOnCategoryClickListener must be called before any tap,
        // because the listener is called without a null check.
        menuHolder.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(context, parent);
    }


    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }


}
