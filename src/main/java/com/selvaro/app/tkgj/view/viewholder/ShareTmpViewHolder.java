/*
 * Shows one share template: bind marks the row red when its id equals sharePid and grey otherwise,
 * sets the name, and puts ShareTmpClickListener on the whole row.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.view.adapter.ShareTemplateAdapter;
import com.selvaro.tkgj.R;

public class ShareTmpViewHolder extends BaseViewHolder {
    @BindView(R.id.tmp_select)
    ImageView ivTmpSet;
    @BindView(R.id.tmp_name)
    TextView tvTmpName;
    @BindView(R.id.ll_tmp)
    LinearLayout llTmp;
    public ShareTmpViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_share_tmp_item);
    }

    public void bind(TemplateInfo info, ShareTemplateAdapter.OnShareTmpClickListener callback, int sharePid) {
        // Example: sharePid 7 marks only the template with id 7; both branches set the image, so a
        // recycled row never keeps the mark from an earlier bind.
        if (sharePid == info.getId()) {
            ivTmpSet.setImageResource(R.mipmap.red_right);
        } else {
            ivTmpSet.setImageResource(R.mipmap.gray_right);
        }
        tvTmpName.setText(info.getName());
        llTmp.setOnClickListener(ShareTmpClickListener.create(callback,info));
    }

}
