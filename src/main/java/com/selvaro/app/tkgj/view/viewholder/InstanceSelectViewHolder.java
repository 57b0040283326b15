/*
 * List row for picking instances: it shows an instance name and, on each tap of the row, toggles
 * the selection and announces the new state as a broadcast. The checkbox's selected flag, not its
 * checked flag, holds the state being toggled. The same value is written into the InstanceInfo
 * before it is sent.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.app.tkgj.view.adapter.InstanceSelectAdapter.InstanceSelectListener;
import com.selvaro.tkgj.R;

public class InstanceSelectViewHolder extends BaseViewHolder {

    @BindView(R.id.cb_select_instance_ico)
    CheckBox cbSelectInstanceIco;
    @BindView(R.id.tv_select_instance_name)
    TextView tvInstanceName;
    @BindView(R.id.ll_select_instance)
    LinearLayout llSelectInstance;
    /**
     * Context used to send the broadcast from the click listener.
     */
    private Context mContext;

    public InstanceSelectViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_instance_list_item);
        this.mContext = context;
    }

    /**
     * A null instance returns without touching the row, so the name and click handler from the
     * previous bind stay in place.
     */
    public void bindInstance(final InstanceInfo instance, final InstanceSelectListener instanceSelectListener) {
        if (instance == null) return;
        if (tvInstanceName != null) {
            if (!TextUtils.isEmpty(instance.getInstanceName())) {
                tvInstanceName.setText(instance.getInstanceName());
            } else {
                tvInstanceName.setText("");
            }
        }
        if (llSelectInstance != null) {
            llSelectInstance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelect = cbSelectInstanceIco.isSelected() ? false : true;
                    cbSelectInstanceIco.setSelected(isSelect);
                    instance.setSelected(isSelect);
                    // Receivers of action_select_instance get the updated instance under the
                    // select_instance key; this putExtra call needs InstanceInfo to be Parcelable
                    // or Serializable to compile.
                    Intent intent = new Intent("action_select_instance");
                    intent.putExtra("select_instance", instance);
                    mContext.sendBroadcast(intent);
                }
            });
        }

    }
}
