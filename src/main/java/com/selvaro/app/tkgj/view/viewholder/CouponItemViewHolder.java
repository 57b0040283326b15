/*
 * Binds one CouponInfo onto a recycled list row and wires every click on it. bindData fills the
 * cover, title tags, prices, sales counts, rate and commission, then sets visibility from the user
 * level held by AndroidApplication, from isFinished, item count, editable mode and send time.
 * Later blocks can override earlier ones: the send-time block hides buttons that the item-count
 * block showed. Clicks open URLs through PageRouter, call the CouponActionListener, or send the
 * "action_coupon_selected", "action_coupon_check" and "action_reload_coupon" broadcasts.
 * showSharePidDialog is the share path's fallback when no channel is set.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.constants.AppConstants;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.ImageLoader;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.util.TipDialog;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;
import com.selvaro.app.tkgj.view.widget.FlowTextView;
import com.selvaro.tkgj.R;

import java.text.DecimalFormat;

public class CouponItemViewHolder extends BaseViewHolder {
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;

    @BindView(R.id.tv_rate_type)
    TextView tvRateType;

    @BindView(R.id.tv_title)
    FlowTextView tvTitle;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    @BindView(R.id.tv_month_sale_num)
    TextView tvMonthSale;

    @BindView(R.id.tv_two_hour_sales)
    TextView tvTwoHourSales;

    @BindView(R.id.tv_tk_rate)
    TextView tvTkRate;

    @BindView(R.id.tv_tk_price)
    TextView tvTkPrice;

    @BindView(R.id.tv_marketing_now)
    public TextView tvMarketingNow;

    @BindView(R.id.sdv_tip_1)
    SimpleDraweeView sdvTip1;

    @BindView(R.id.sdv_tip_2)
    SimpleDraweeView sdvTip2;

    @BindView(R.id.sdv_tip_3)
    SimpleDraweeView sdvTip3;

    @BindView(R.id.tv_item_count)
    TextView tvItemCount;

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.iv_finish_cover)
    ImageView ivFinishCover;

    @BindView(R.id.tv_select)
    public TextView tvSelect;

    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_status_type)
    TextView tvStatus;

    @BindView(R.id.tv_marketing)
    public TextView tvMarketing;

    @BindView(R.id.tv_priorityRecommend)
    TextView priorityRecommend;

    @BindView(R.id.iv_to_share)
    ImageView ivShare;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_tk_rate_name)
    TextView tvRateName;

    /**
     * Passes view_coupon_item to BaseViewHolder, which supplies the context and itemView used by
     * bindData.
     */
    public CouponItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_coupon_item);
    }

    /**
     * Rows are reused, so each branch below sets both the shown and hidden state of a view. A null
     * info returns at once and leaves the previous item's content on screen. The editable flag
     * decides whether a row tap toggles the check mark or opens the item link.
     */
    public void bindData(final CouponInfo info, boolean editable, final CouponAdapter.CouponActionListener listener) {
        if (info == null) return;
        ImageLoader.loadImage(info.getCoverImage(), sdvImage);

        // With no link, both listeners are cleared and clickable is forced off. Clearing a
        // listener does not reset clickable, so a reused row would otherwise keep swallowing taps.
        if (!TextUtils.isEmpty(info.getWqLink())) {
            sdvImage.setOnClickListener(v -> PageRouter.openUrl(context, info.getWqLink()));
            llContent.setOnClickListener(v -> PageRouter.openUrl(context, info.getWqLink()));
        } else {
            sdvImage.setOnClickListener(null);
            llContent.setOnClickListener(null);
            sdvImage.setClickable(false);
            llContent.setClickable(false);
        }
        // FlowTextView gets the tab list only when it is non-empty; otherwise an empty string goes
        // with the title.
        if (info.getTabs() != null && info.getTabs().size() > 0) {
            tvTitle.setData(info.getTabs(), info.getTitle());
        } else {
            tvTitle.setData("", info.getTitle());
        }

        if (info.getStatus() == AppConstants.configVersion) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        tvPrice.setText(info.getPrice());
        if (!TextUtils.isEmpty(info.getPriorityRecommend())) {
            priorityRecommend.setText(info.getPriorityRecommend());
        }else{
            priorityRecommend.setText("");
        }
        // The commission label shows for every user level except 2, and only while the item is not
        // finished.
        if (AndroidApplication.getInstance().getUserLevel() != 2 && info.getIsFinished() != 1) {
            tvTkPrice.setText("赚¥" + info.getFee());
            tvTkPrice.setVisibility(View.VISIBLE);
        } else {
            tvTkPrice.setVisibility(View.GONE);
        }
        tvCouponPrice.setText(String.format(context.getString(R.string.coupon_amount), info.getAmount()));
        // The count is parsed as a double. From 10000 up it is divided by 10000, given one decimal
        // and the 万 suffix: "25600" gives 2.56, which shows as "2.6万". Below that it is truncated,
        // so "987.9" shows "987". INVISIBLE keeps the row layout stable when the count is empty.
        if (!TextUtils.isEmpty(info.getMonthSales2h())) {
            double d = Double.parseDouble(info.getMonthSales2h());
            String f;
            if (d >= 10000) {
                f = new DecimalFormat("#.0").format(d / 10000) + "万";
            } else {
                f = (int) d + "";
            }
            String text = String.format(context.getString(R.string.two_hour_sales), f);
            tvTwoHourSales.setText(text);
            tvTwoHourSales.setVisibility(View.VISIBLE);
        } else {
            tvTwoHourSales.setVisibility(View.INVISIBLE);
        }

        // Only rate types 0, 1 and 2 set a label.
        switch (info.getRateType()) {
            case 0:
                tvRateType.setText(R.string.rate_type_common);
                break;
            case 1:
                tvRateType.setText(R.string.rate_type_bridge);
                break;
            case 2:
                tvRateType.setText(R.string.rate_type_plan);
                break;
        }
        // Month sales use the same scaling as the two-hour count above.
        if (!TextUtils.isEmpty(info.getMonthSales())) {
            double d = Double.parseDouble(info.getMonthSales());
            String f;
            if (d >= 10000) {
                f = new DecimalFormat("#.0").format(d / 10000) + "万";
            } else {
                f = (int) d + "";
            }
            tvMonthSale.setText(String.format(context.getString(R.string.month_sales), f));
            tvMonthSale.setVisibility(View.VISIBLE);
        } else {
            tvMonthSale.setVisibility(View.INVISIBLE);
        }
        // Only level-3 users see the rate, formatted with one decimal: "12.345" gives "12.3%", and
        // "0.5" gives ".5%" because the pattern has no required integer digit.
        if (AndroidApplication.getInstance().getUserLevel() == 3) {
            Double tkRate = Double.parseDouble(info.getTkRate());
            String f = new DecimalFormat("#.0").format(tkRate);
            tvTkRate.setText(f + "%");
            tvRateName.setVisibility(View.VISIBLE);
            tvTkRate.setVisibility(View.VISIBLE);

        } else {
            tvRateName.setVisibility(View.GONE);
            tvTkRate.setVisibility(View.GONE);
        }
        // With more than one item, the count and the "more" link show and both marketing buttons
        // become invisible. Otherwise the reverse applies.
        if (info.getItemCount() > 1) {
            tvItemCount.setText(String.format(context.getString(R.string.item_count), info.getItemCount()));
            tvItemCount.setVisibility(View.VISIBLE);
            tvMarketingNow.setVisibility(View.INVISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            tvMarketing.setVisibility(View.INVISIBLE);
        } else {
            tvMore.setVisibility(View.INVISIBLE);
            tvMarketing.setVisibility(View.VISIBLE);
            tvMarketingNow.setVisibility(View.VISIBLE);
            tvItemCount.setVisibility(View.GONE);
        }
        // The select button's text, color and border follow isSelected, so a reused row never
        // shows the previous item's state.
        if (info.isSelected()) {
            tvSelect.setText(R.string.cancel_select_good);
            tvSelect.setTextColor(context.getResources().getColor(R.color.white));
            tvSelect.setBackgroundResource(R.drawable.border_cancel_choose);
        } else {
            tvSelect.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvSelect.setBackgroundResource(R.drawable.border_choose);
            tvSelect.setText(R.string.plug_select);
        }

        // Opens info.getLink() appended to a fixed host prefix.
        tvMore.setOnClickListener(v -> PageRouter.openUrl(context, "http://mobile.example" + info.getLink()));
        // Flips isSelected, restyles the button, shows a toast, broadcasts the item under
        // "coupon_cancel_select", then calls onCouponEdited. The cast needs an Activity context
        // derived from BaseActivity, and listener must be non-null here.
        tvSelect.setOnClickListener(v -> {
            BaseActivity activity = (BaseActivity) context;
            if (info.isSelected()) {
                info.setSelected(false);
                tvSelect.setText(R.string.plug_select);
                tvSelect.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                tvSelect.setBackgroundResource(R.drawable.border_choose);
                info.setChecked(true);
                activity.showToast("已取消");
            } else {
                tvSelect.setTextColor(context.getResources().getColor(R.color.white));
                tvSelect.setBackgroundResource(R.drawable.border_cancel_choose);
                info.setSelected(true);
                info.setChecked(false);
                tvSelect.setText(R.string.cancel_select_good);
                activity.showToast("已选取");
            }
            Intent intent = new Intent("action_coupon_selected");
            intent.putExtra("coupon_cancel_select", info);
            context.sendBroadcast(intent);
            listener.onCouponEdited(info);
        });
        // Tapping "marketing now" does nothing in edit mode.
        tvMarketingNow.setOnClickListener(v -> {
            if (!editable) {
                listener.onCouponChecked(info);
            }
        });
        // In edit mode a tap flips isChecked and the check image, calls onCouponDeleted, then
        // sends the check and reload broadcasts in that order. Outside edit mode it opens the item
        // link.
        itemView.setOnClickListener(v -> {
            com.orhanobut.logger.Logger.d("isEdit:" + editable, new Object[0]);
            if (editable) {
                if (info.isChecked()) {
                    ivSelect.setSelected(false);
                    info.setChecked(false);
                } else {
                    ivSelect.setSelected(true);
                    info.setChecked(true);
                }
                listener.onCouponDeleted(info);
                Intent checkIntent = new Intent("action_coupon_check");
                context.sendBroadcast(checkIntent);
                Intent reloadIntent = new Intent("action_reload_coupon");
                context.sendBroadcast(reloadIntent);
            } else {
                PageRouter.openUrl(context, info.getLink());
            }
        });

        // The check image exists only in edit mode, and its selected state comes from isChecked.
        if (editable) {
            ivSelect.setVisibility(View.VISIBLE);
            if (!info.isChecked()) {
                ivSelect.setSelected(false);
            } else {
                ivSelect.setSelected(true);
            }
        } else {
            ivSelect.setVisibility(View.GONE);
        }

        // setOnClickListener earlier turned clickable on, so setClickable(false) must come after
        // it to disable the button for finished items.
        if (1 == info.getIsFinished()) {
            ivFinishCover.setVisibility(View.VISIBLE);
            tvMarketingNow.setClickable(false);
            tvMarketingNow.setBackgroundColor(context.getResources().getColor(R.color.color_C7C4C4));
        } else {
            tvMarketingNow.setClickable(true);
            tvMarketingNow.setBackgroundColor(context.getResources().getColor(R.color.color_FF2323));
            ivFinishCover.setVisibility(View.GONE);
        }

        // Tells the listener, marks the item deselected and checked, and broadcasts the same
        // action used for deselection before flagging it deleted.
        tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCouponClicked(info);
            }
            info.setSelected(false);
            info.setChecked(true);
            context.sendBroadcast(new Intent("action_coupon_selected").putExtra("coupon_cancel_select", info));
            info.setDeleted(true);
        });

        // A send time hides the action buttons and the "more" link, overriding the item-count
        // block above. tvTime stays hidden in both branches.
        if (!TextUtils.isEmpty(info.getSendTime())) {
            tvTime.setText(info.getSendTime());
            tvTime.setVisibility(View.GONE);
            tvMarketingNow.setVisibility(View.GONE);
            tvMarketing.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
        // The select button, like the rate, is limited to level-3 users.
        if (AndroidApplication.getInstance().getUserLevel() == 3) {
            tvSelect.setVisibility(View.VISIBLE);
        } else {
            tvSelect.setVisibility(View.GONE);
        }
        tvMarketing.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCouponShared(info);
            }
        });
        // Finished items get the grey share icon. The click handler still runs and shows a failure
        // toast.
        if (info.getIsFinished() == 1) {
            ivShare.setImageResource(R.mipmap.ic_item_share_nor);
        } else {
            ivShare.setImageResource(R.mipmap.ic_item_share);
            ivShare.setClickable(true);
        }
        // There are three outcomes: finished items show a toast, a missing channel opens the PID
        // dialog, and otherwise a share URL is opened. With id 5, activity 9, no saved tmpId and
        // channel "p", the query becomes "itemId=5&activityId=9&pid=p", plus "&isSuperSearch=1"
        // for super-search items.
        ivShare.setOnClickListener(v -> {
            if (info.getIsFinished() == 1) {
                ((BaseActivity) context).showDefineToast("商品已失效，无法分享", R.mipmap.op_failed);
            } else if (TextUtils.isEmpty(AndroidApplication.getInstance().getChannel())) {
                showSharePidDialog();
            } else {
                // a saved template id takes precedence over the account's pid
                int tmpId = PrefsUtils.getInt2(context, "tmpId", 0);
                String url = "lanlanMobile://share?itemId=" + info.getId() + "&activityId=" + info.getActivityId();
                String shareUrl;
                if (tmpId != 0) {
                    shareUrl = url + "&tmpId=" + tmpId;
                } else {
                    shareUrl = url + "&pid=" + AndroidApplication.getInstance().getChannel();
                }
                try {
                    if (info.isSuperSearch()) {
                        shareUrl = shareUrl + "&isSuperSearch=1";
                    }
                } catch (Exception e) {
                }
                PageRouter.openUrl(context, shareUrl);
            }
        });
    }


    /**
     * The dialog is three quarters of the screen width wide, and its height is three quarters of
     * that, using integer division. A 1080 px screen gives 810 by 606. Cancel only dismisses; the
     * right button opens the union account page for level-3 users.
     */
    final void showSharePidDialog() {
        new TipDialog.TipDialogBuilder(context, R.style.DialogTheme, ScreenUtils.getInstance(context).getScreenWidth() / 4 * 3, (ScreenUtils.getInstance(context).getScreenWidth() / 4 * 3) / 4 * 3).
                setCancelable(true).
                setMessage("暂时无法分享").
                setTitle("未设置PID").
                setLeftText("取消").
                setLeftClickListener(new TipDialog.LeftClickListener() {
                    @Override
                    public void callback(TipDialog dialog) {
                        dialog.dismiss();
                    }
                }).
                setRightText("联盟账号").
                setRightClickListener(new TipDialog.RightClickListener() {
                    @Override
                    public void callback(TipDialog dialog) {
                        // Routing errors are printed, and the dialog still closes afterwards.
                        try {
                            if (AndroidApplication.getInstance().getUserLevel() == 3) {
                                PageRouter.openAlimamaUnionAccount(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                }).
                show();
    }

}
