/*
 * Click listener bound to one adapter position. The position is captured when create is called,
 * and every click passes that same stored position, plus the clicked view, to
 * ItemAdapter.handleClick.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

final class MarketingClickListener implements View.OnClickListener {
  private final MarketingFragment.ItemAdapter owner;

  private final int position;

  private MarketingClickListener(MarketingFragment.ItemAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    owner.handleClick(position, view);
  }

  public static View.OnClickListener create(MarketingFragment.ItemAdapter owner, int position) {
    return new MarketingClickListener(owner, position);
  }
}
