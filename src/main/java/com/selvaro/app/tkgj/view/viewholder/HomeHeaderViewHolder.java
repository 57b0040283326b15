/*
 * Header row of the home list: it exposes the account text view for callers to fill and makes the
 * tutorial image open a web page through PageRouter.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.tkgj.R;

public class HomeHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_account)
    public TextView tvAccount;

    public HomeHeaderViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_header);

        // This view is looked up directly rather than bound, so a layout without iv_tutorial makes
        // the next line throw NullPointerException.
        View view = itemView.findViewById(R.id.iv_tutorial);
        // Opens the online tutorial
        view.setOnClickListener(v -> PageRouter.openUrl(context, "http://www.kancloud.cn/example-team/manual/314515"));

    }

}
