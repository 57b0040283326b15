/*
 * Like the coupon listeners, it hides a private constructor behind a static factory; the Context
 * passed in is the one PageRouter receives on every tap.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.View;

import com.selvaro.app.tkgj.router.PageRouter;

/**
 * Keeps only the Context; the tap opens the online tutorial.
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
    // The URL is a constant, so every view given this listener opens the same page.
    PageRouter.openUrl(context, "http://www.kancloud.cn/example-team/manual/314515");
  }
}
