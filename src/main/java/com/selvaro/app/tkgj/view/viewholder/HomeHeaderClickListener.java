package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.View;

/**
 * Keeps only the Context; the tap is handled by HomeHeaderViewHolder.onHeaderClick.
 */
final class HomeHeaderClickListener implements View.OnClickListener {
  private final Context context;

  private HomeHeaderClickListener(Context context) {
    this.context = context;
  }

  public static View.OnClickListener create(Context context) {
    return new HomeHeaderClickListener(context);
  }

  @Override
  public void onClick(View v) {
    HomeHeaderViewHolder.onHeaderClick(context, v);
  }
}
