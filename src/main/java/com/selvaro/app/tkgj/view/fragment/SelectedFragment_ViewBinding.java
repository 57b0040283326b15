/*
 * Looks up SelectedFragment's refresh layout, bottom bar and four action views in the inflated
 * layout and assigns them to its fields. Clicks on the marketing, delete, market-all and select
 * icon views go to the fragment's single onClick, which branches on view id. The four clickable
 * views are kept in fields so unbind can detach their listeners. unbind runs the base unbind, then
 * nulls the fragment's fields and these references.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SelectedFragment_ViewBinding<T extends SelectedFragment> extends BaseCouponFragment_ViewBinding<T> {
    /**
     * Clickable views kept so unbind can remove their click listeners.
     */
    private View view2131689791;
    private View view2131689764;
    private View view2131689792;
    private View view2131689760;

    @UiThread
    public SelectedFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Utils.findRequiredViewAsType fails with the quoted description when the id is missing or
        // has the wrong type.
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_marketing, "field 'tvMarketing' and method 'onClick'");
        target.tvMarketing = Utils.castView(view, R.id.tv_marketing, "field 'tvMarketing'", TextView.class);
        view2131689791 = view;
        // DebouncingOnClickListener swallows rapid repeated clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view2131689764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_marketing_all, "field 'tvMarketingAll' and method 'onClick'");
        target.tvMarketingAll = Utils.castView(view, R.id.tv_marketing_all, "field 'tvMarketingAll'", TextView.class);
        view2131689792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_coupon_ico, "field 'ivSelectCouponeIco' and method 'onClick'");
        target.ivSelectCouponeIco = Utils.castView(view, R.id.iv_select_coupon_ico, "field 'ivSelectCouponeIco'", ImageView.class);
        view2131689760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes the target first, then clears this class's fields and listeners after the base
        // unbind.
        SelectedFragment target = this.target;

        super.unbind();

        target.ptrClassicFrameLayout = null;
        target.tvMarketing = null;
        target.tvDelete = null;
        target.llBottom = null;
        target.tvMarketingAll = null;
        target.ivSelectCouponeIco = null;

        view2131689791.setOnClickListener(null);
        view2131689791 = null;
        view2131689764.setOnClickListener(null);
        view2131689764 = null;
        view2131689792.setOnClickListener(null);
        view2131689792 = null;
        view2131689760.setOnClickListener(null);
        view2131689760 = null;
    }
}
