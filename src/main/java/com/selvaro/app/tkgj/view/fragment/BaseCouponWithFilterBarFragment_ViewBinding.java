package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.FilterBar;
import com.selvaro.tkgj.R;

public class BaseCouponWithFilterBarFragment_ViewBinding<T extends BaseCouponWithFilterBarFragment> extends BaseCouponFragment_ViewBinding<T> {

    @UiThread
    public BaseCouponWithFilterBarFragment_ViewBinding(T finder, View source) {
        super(finder, source);
        finder.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", FilterBar.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so filterBar is nulled on that
        // fragment afterward.
        T finder = this.target;
        super.unbind();
        finder.filterBar = null;
    }

}
