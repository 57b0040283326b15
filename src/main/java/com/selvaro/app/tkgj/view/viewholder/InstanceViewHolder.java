/*
 * Shows a status card for one instance. Its name, account, PID, gather type and run time appear as
 * plain text, along with a sentence whose three counts are tinted in the primary color and a
 * colored status badge chosen by send status. bind has no null checks, so it needs a non-null
 * instanceInfo and bound views.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvaro.app.entity.InstanceInfo;
import com.selvaro.tkgj.R;

public class InstanceViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_pid_name)
    TextView tvPidName;
    @BindView(R.id.tv_gather_type_name)
    TextView tvGatherTypeName;
    @BindView(R.id.tv_running_time)
    TextView tvRunningTime;
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_error)
    TextView tvError;

    public InstanceViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_instance_layout);
    }

    public void bind(InstanceInfo instanceInfo) {

        tvTitle.setText(instanceInfo.getInstanceName());//实例名称
        tvAccountName.setText(instanceInfo.getAlimamaName());//淘宝accoutname
        tvPidName.setText(instanceInfo.getPidName());//pid名称
        tvGatherTypeName.setText(instanceInfo.getGatherType());//发送类型



        tvRunningTime.setText(instanceInfo.getRunTime());//运行时间

        // The three counts are formatted into the send_tip string and also turned into strings on
        // their own, so each tinted span is exactly as long as the printed number.
        String sendTip = String.format(context.getResources().getString(R.string.send_tip), instanceInfo.getTotalItem(), instanceInfo.getQqNum(), instanceInfo.getWxNum());
        int[] startIndex = new int[3];
        String totalItem = String.valueOf(instanceInfo.getTotalItem());
        String qqNum = String.valueOf(instanceInfo.getQqNum());
        String wxNum = String.valueOf(instanceInfo.getWxNum());
        // Each start index skips its two-character marker so the span begins right after it, which
        // assumes every number follows its marker in the formatted text. For example, a marker at
        // index 4 gives start 6, and a total of 125 makes the span cover 6 to 9.
        startIndex[0] = sendTip.indexOf("送 ") + 2;
        startIndex[1] = sendTip.indexOf("到 ") + 2;
        startIndex[2] = sendTip.indexOf("， ") + 2;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sendTip);
        // Each range gets its own ForegroundColorSpan, because setting one span object three times
        // would only move it to the last range.
        int numColor = context.getResources().getColor(R.color.colorPrimary);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(numColor);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end takes its color and text
        // inserted at its start does not.
        spannableStringBuilder.setSpan(foregroundColorSpan1, startIndex[0], startIndex[0] + totalItem.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(numColor);
        spannableStringBuilder.setSpan(foregroundColorSpan2, startIndex[1], startIndex[1] + qqNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(numColor);
        spannableStringBuilder.setSpan(foregroundColorSpan3, startIndex[2], startIndex[2] + wxNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvSendTip.setText(spannableStringBuilder);

        // Status 0 shows the green sending badge and status 1 the gray unsend badge, and both hide
        // the error line. Any other value shows the red error badge and the instance's exception
        // text. Every branch sets tvError's visibility, so a recycled card does not keep an old
        // error.
        switch (instanceInfo.getSendStatus()) {
            case 0:
                tvStatus.setBackgroundResource(R.drawable.rounded_corner_green);
                tvStatus.setText(R.string.sending);
                tvError.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setBackgroundResource(R.drawable.rounded_corner_gray);
                tvStatus.setText(R.string.unsend);
                tvError.setVisibility(View.GONE);
                break;
            default:
                tvStatus.setBackgroundResource(R.drawable.rounded_corner_red);
                tvStatus.setText(R.string.send_error);
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(instanceInfo.getException());
                break;
        }


    }

}
