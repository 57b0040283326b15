/*
 * Fills one account row from an account item and passes taps on its three action views, with the
 * item, to the adapter's listener. bind sets the nick, a status wording and colour chosen from the
 * item's status, and the pid count followed by a unit string. It then installs new click handlers.
 * Each step checks its view for null first, so an unbound view only skips that step.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.AlimamaAccountInfoEntity;
import com.selvaro.app.tkgj.view.adapter.AccountManageAdapter.AccountActionListener;
import com.selvaro.tkgj.R;

public class AlimAccountViewHolder extends BaseViewHolder {

    /**
     * Each field is assigned by AlimAccountViewHolder_ViewBinding from the row view by id, and set
     * back to null by its unbind.
     */
    @BindView(R.id.tv_union_nick)
    TextView tvAccountNick;
    @BindView(R.id.tv_delete_union_account)
    TextView tvDeleteAccount;
    @BindView(R.id.tv_union_auth_status)
    TextView tvAuthStutus;
    @BindView(R.id.tv_union_pid_number)
    TextView tvPidNumber;
    @BindView(R.id.tv_goto_auth)
    TextView tvGoAuth;
    @BindView(R.id.tv_refresh_pid)
    TextView tvRefreshPid;

    public AlimAccountViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_alimama_account_item);
    }

    public void bind(final AlimamaAccountInfoEntity.AlimamaAccountItem item, final AccountActionListener listener) {
        // A null item returns before any view is touched, so a recycled row keeps the text and
        // click handlers of its previous item.
        if (item == null) {
            return;
        }
        if (tvAccountNick != null) {
            // An empty nick clears whatever text the recycled view already shows.
            if (!TextUtils.isEmpty(item.getAlimamaaNick())) {
                tvAccountNick.setText(item.getAlimamaaNick());
            } else {
                tvAccountNick.setText("");
            }
        }

        if (tvAuthStutus != null) {
            String nWording = "";
            // Only status 1 gets the normal wording; 0 and every other value get the invalid
            // wording.
            if (item.getStatus() == 1) {
                nWording = context.getString(R.string.auth_status_normal);
            } else {
                nWording = context.getString(R.string.auth_status_invalid);
            }
            tvAuthStutus.setText(nWording);

            int cId = 0;
            // Status 0 takes the color_ff3c31 resource and any other status the regular text
            // colour; the pid count below is coloured by the same rule.
            if (item.getStatus() == 0) {
                cId = context.getResources().getColor(R.color.color_ff3c31);
            } else {
                cId = context.getResources().getColor(R.color.text_color_1);
            }
            tvAuthStutus.setTextColor(cId);
        }


        if (tvPidNumber != null) {
            // The count is concatenated straight onto the unit text, so a count of 3 shows as "3"
            // immediately followed by the unit string, with no separator.
            String pidNumWording = item.getPidNumber()+context.getString(R.string.pid_unit);
            tvPidNumber.setText(pidNumWording);

            int cId = 0;
            if (item.getStatus() == 0) {
                cId = context.getResources().getColor(R.color.color_ff3c31);
            } else {
                cId = context.getResources().getColor(R.color.text_color_1);
            }
            tvPidNumber.setTextColor(cId);
        }

        if (tvDeleteAccount != null) {
            // Each bind replaces the previous handler, so after recycling a tap reports the item
            // from the latest bind.
            tvDeleteAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(item);
                }
            });
        }

        if (tvGoAuth != null) {
            tvGoAuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemDeleted(item);
                }
            });
        }

        if (tvRefreshPid != null) {
            tvRefreshPid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemMarked(item);
                }
            });
        }
    }
}
