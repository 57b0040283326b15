/*
 * Binds one account to a compact selectable row showing only its nick and a check icon driven by
 * the caller's selected flag. A tap anywhere on the row sets the item's select flag to the
 * opposite of that flag and passes the item to the listener. Each view is null-checked before use.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.tkgj.view.adapter.AccountListAdapter.AccountSelectListener;
import com.selvaro.tkgj.R;

public class AlimSimpleAccountViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_alimama_account_name)
    TextView tvAccountNick;
    @BindView(R.id.iv_select_ico)
    ImageView ivSelectIco;
    @BindView(R.id.rl_simple_account)
    RelativeLayout relativeLayout;

    public AlimSimpleAccountViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_alimama_account_simple_item);
    }

    public void bind(final AlimamaAccountInfoEntity.AlimamaAccountItem accountItem, final boolean selected, final AccountSelectListener listener) {
        // A null item leaves the row's views and old click handler untouched.
        if (accountItem == null) {
            return;
        }
        if (tvAccountNick != null) {
            // An empty nick clears the previous text of a recycled row.
            if (!TextUtils.isEmpty(accountItem.getAlimamaaNick())) {
                tvAccountNick.setText(accountItem.getAlimamaaNick());
            } else {
                tvAccountNick.setText("");
            }
        }

        if (ivSelectIco != null) {
            ivSelectIco.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Because selected is captured when bind runs, a row bound as selected sets
                    // false on every tap until it is bound again.
                    accountItem.setSelect(!selected);
                    listener.onAccountSelected(accountItem);
                }
            });
        }

    }
}
