/*
 * Shows one selectable share image. bind loads the picture, sets its name, restores the check
 * state from the positions in arrChecked, and puts ShareImageClickListener on the layout around
 * the box. The views come from @BindView fields that ShareImageViewHolder_ViewBinding fills during
 * the base constructor.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.app.entity.ImageKeyValueEntity;
import com.selvaro.app.tkgj.util.ImageLoader;
import com.selvaro.app.tkgj.view.adapter.ShareImageAdapter;
import com.selvaro.tkgj.R;

import java.util.Arrays;

public class ShareImageViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_image)
    SimpleDraweeView sdView;
    @BindView(R.id.rl_check_img)
    RelativeLayout rlCheckImg;
    @BindView(R.id.check_img)
    CheckBox checkBox;
    @BindView(R.id.tv_pic_name)
    TextView tvPicName;

    public ShareImageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_share_image_item);

    }

    public void bind(ImageKeyValueEntity info, ShareImageAdapter.ShareCheckListener callback, int position, String[] arrChecked) {
        String url = info.getUrl();
        ImageLoader.loadImage(url, sdView);
        tvPicName.setText(info.getImageName());
        // A null or empty arrChecked clears the checkbox.
        if (null != arrChecked && arrChecked.length > 0) {
            // Positions are matched as strings, so arrChecked {"0","3"} checks rows 0 and 3; each
            // bind of a matching row also calls addCheck again.
            if (Arrays.asList(arrChecked).contains(position + "")) {
                checkBox.setChecked(true);
                callback.addCheck(url, position);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
        rlCheckImg.setOnClickListener(ShareImageClickListener.create(this, callback, url, position));
        // An unclickable checkbox lets taps fall to rlCheckImg, whose listener flips the box and
        // reports the change.
        checkBox.setClickable(false);
    }

}
