package com.selvaro.app.tkgj.view.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes parent, view, position and id through unchanged to handleItemClick, so the fragment sees
 * the adapter's own arguments.
 */
final class MarketingItemClickListener implements AdapterView.OnItemClickListener {
  private final MarketingFragment fragment;

  private MarketingItemClickListener(MarketingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.handleItemClick(parent, view, position, id);
  }

  public static AdapterView.OnItemClickListener create(MarketingFragment fragment) {
    return new MarketingItemClickListener(fragment);
  }
}
