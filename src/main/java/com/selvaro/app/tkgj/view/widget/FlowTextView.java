package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品标题: the coupon's tabs as small white-on-red labels, followed by the title, wrapping as one
 * text.
 */
public class FlowTextView extends TextView {

    public FlowTextView(Context context) {
        super(context);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<String> tabs, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String tab : tabs) {
            int start = builder.length();
            builder.append(" ").append(tab).append(" ");
            int end = builder.length();
            builder.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.color_ff3c31)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        if (title != null) {
            builder.append(title);
        }
        setText(builder);
    }

    /**
     * One tab; an empty tab shows the title alone.
     */
    public void setData(String tab, String title) {
        setData(TextUtils.isEmpty(tab) ? new ArrayList<String>() : Collections.singletonList(tab), title);
    }
}
