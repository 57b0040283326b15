/*
 * Shows one pid entry in a selectable list: its name, its number, and a check icon whose
 * visibility follows the selected flag passed in by the caller. A tap on the whole row flips the
 * item's select flag and hands the item to the listener.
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

import com.selvaro.app.entity.AlimamaPidInfoEntity;
import com.selvaro.app.tkgj.view.adapter.PidListAdapter.PidItemListener;
import com.selvaro.tkgj.R;

public class AlimPidListViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_pid_name)
    TextView tvPidName;
    @BindView(R.id.tv_pid)
    TextView tvPid;
    @BindView(R.id.iv_select_ico)
    ImageView ivSelectIco;
    @BindView(R.id.rl_pid_item)
    RelativeLayout relativeLayout;

    public AlimPidListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_pid_item);
    }

    public void bind(final AlimamaPidInfoEntity.AlimamaPidItemInfo pidItem, final boolean selected, final PidItemListener listener) {
        if (pidItem == null) {
            return;
        }
        if (ivSelectIco != null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
            // whether or not it is selected.
            ivSelectIco.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        if (tvPidName != null) {
            // Empty or null text clears the field, so a recycled row does not keep the previous
            // entry's name.
            if (!TextUtils.isEmpty(pidItem.getPidName())) {
                tvPidName.setText(pidItem.getPidName());
            } else {
                tvPidName.setText("");
            }
        }

        if (tvPid != null) {
            if (!TextUtils.isEmpty(pidItem.getPidNumber())) {
                tvPid.setText(pidItem.getPidNumber());
            } else {
                tvPid.setText("");
            }
        }

        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new flag negates selected as captured at bind time, not the item's
                    // current flag: bound with false, every tap sets true until the row is bound
                    // again.
                    pidItem.setSelect(!selected);
                    listener.onPidSelected(pidItem);
                }
            });
        }
    }
}
