/*
 * Shows one saved template with its name and pid name and wires taps on edit and delete. Edit
 * builds an in-app template_add URI from the template's fields and routes it, while delete hands
 * the template to the adapter's OnTemplateClickListener. The views come from
 * TemplateViewHolder_ViewBinding through the base constructor.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.view.adapter.TemplateAdapter;
import com.selvaro.tkgj.R;

public class TemplateViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_edit_template)
    TextView tvEditTmp;
    @BindView(R.id.tv_del_template)
    TextView tvDelTmp;
    @BindView(R.id.template_name)
    TextView tvTmpName;
    @BindView(R.id.pid_name)
    TextView tvTmpPid;
    @BindView(R.id.set_pid_name)
    TextView tvSetTmpPid;

    public TemplateViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_template_item);
    }

    public void bind(TemplateInfo info, TemplateAdapter.OnTemplateClickListener callback) {
        // A null info leaves the row's text and listeners as they were after its last bind.
        if (null != info) {
            // For a non-VIP user both pid views are set GONE, and this bind never sets them
            // VISIBLE.
            if(!AndroidApplication.getInstance().isVip()) {
                tvTmpPid.setVisibility(View.GONE);
                tvSetTmpPid.setVisibility(View.GONE);
            }
            // An empty name or pid name clears the text the view already shows.
            tvTmpName.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            tvTmpPid.setText(TextUtils.isEmpty(info.getPidName()) ? "" : info.getPidName());
            tvEditTmp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URI is built at tap time from info's current values, each appended as it
                    // is; a null field becomes the text null.
                    PageRouter.openUrl(context,"lanlanMobile://template_add?id="+info.getId()+"&name="+info.getName()
                            +"&pid="+info.getPid()+"&pidName="+info.getPidName()+"&unionName="+info.getUnionName()+"&memberId="+info.getMemberId());
                }
            });
            tvDelTmp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callback comes from this bind and must be non-null when delete is tapped.
                    callback.onTemplateDelete(info);
                }
            });
        }
    }
}
