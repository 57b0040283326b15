/*
 * Toggles one share-image checkbox and mirrors the change to the adapter's ShareCheckListener,
 * using the image URL and position captured at creation.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.tkgj.view.adapter.ShareImageAdapter;

final class ShareImageClickListener implements View.OnClickListener {
  private final ShareImageViewHolder holder;
  private final ShareImageAdapter.ShareCheckListener callback;
  private final String url;
  private final int position;

  private ShareImageClickListener(ShareImageViewHolder holder,
      ShareImageAdapter.ShareCheckListener callback, String url, int position) {
    this.holder = holder;
    this.callback = callback;
    this.url = url;
    this.position = position;
  }

  public static View.OnClickListener create(ShareImageViewHolder holder,
      ShareImageAdapter.ShareCheckListener callback, String url, int position) {
    return new ShareImageClickListener(holder, callback, url, position);
  }

  @Override
  public void onClick(View v) {
    // The checkbox's own state picks the branch, so the view itself holds the selection; the
    // holder makes the box unclickable, so taps on the row arrive here instead.
    if (holder.checkBox.isChecked()) {
      holder.checkBox.setChecked(false);
      callback.removeCheck(url,position);
    } else {
      holder.checkBox.setChecked(true);
      callback.addCheck(url,position);
    }
  }
}
