/*
 * Passes a share template to the adapter's OnShareTmpClickListener when its row is tapped; the
 * static factory fixes the callback and the template, and the callback must be non-null.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.TemplateInfo;
import com.selvaro.app.tkgj.view.adapter.ShareTemplateAdapter;

final class ShareTmpClickListener implements View.OnClickListener {
  private final ShareTemplateAdapter.OnShareTmpClickListener callback;
  private final TemplateInfo info;

  private ShareTmpClickListener(ShareTemplateAdapter.OnShareTmpClickListener callback,
      TemplateInfo info) {
    this.callback = callback;
    this.info = info;
  }

  public static View.OnClickListener create(ShareTemplateAdapter.OnShareTmpClickListener callback,
      TemplateInfo info) {
    return new ShareTmpClickListener(callback, info);
  }

  @Override
  public void onClick(View v) {
    callback.onTmpCkick(info);
  }
}
