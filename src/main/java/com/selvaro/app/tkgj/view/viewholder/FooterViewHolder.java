/*
 * Footer row for a paged list that switches between a loading state, with the spinner shown and
 * the load-more text, and an end state, with the spinner hidden and the no-more text.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.tkgj.R;

public class FooterViewHolder extends BaseViewHolder {

    @BindView(R.id.pb_footer)
    ProgressBar pbFooter;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;

    public FooterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_footer_);
    }

    public void showLoading() {
        pbFooter.setVisibility(View.VISIBLE);
        tvLoadMore.setText(R.string.load_more);
    }

    /**
     * Only the spinner and the text change, so showLoading fully undoes this.
     */
    public void showNoMore() {
        pbFooter.setVisibility(View.GONE);
        tvLoadMore.setText(R.string.no_more);
    }

}
